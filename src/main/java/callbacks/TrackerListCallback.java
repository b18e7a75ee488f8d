package callbacks;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.garvobex.intercross.R;
import org.garvobex.intercross.fragments.CrossTrackerFragment;

/**
 * The cross tracker's add menu: choice 0 imports a file, choice 1 starts a new wish (the wishlist
 * wizard).
 */
public final class TrackerListCallback implements Function1<Object, Object> {

    private final CrossTrackerFragment fragment;

    public TrackerListCallback(CrossTrackerFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object which) {
        if ((Integer) which == 0) {
            fragment.importHelper.showImportChoice(fragment);
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.wish_female_choice);
        }
        return Unit.INSTANCE;
    }
}
