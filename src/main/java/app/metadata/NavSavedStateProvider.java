package app.metadata;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

/**
 * The saved-state providers of a navigation host: kind 2 saves the NavController's state, kind 3
 * the host's graph id as its arguments give it (key android-support-nav:fragment:graphId).
 */
public final class NavSavedStateProvider implements SavedStateRegistry.SavedStateProvider {

    private final int kind;

    private final Object target;

    public NavSavedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 2) {
            Bundle state = ((NavController) target).saveState();
            return state == null ? Bundle.EMPTY : state;
        }
        Bundle arguments = ((NavHostFragment) target).getArguments();
        Bundle state = new Bundle();
        state.putInt(NavHostFragment.KEY_GRAPH_ID, arguments == null ? 0 : arguments.getInt(NavHostFragment.KEY_GRAPH_ID));
        return state;
    }
}
