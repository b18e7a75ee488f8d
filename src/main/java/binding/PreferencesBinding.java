package binding;

import android.util.SparseIntArray;
import android.view.View;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_preferences (the settings screen): nothing is bound, y() only clears the
 * flags.
 */
public final class PreferencesBinding extends Y.e_2 {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.preferences_container, 1);
        viewIndexes.put(R.id.tracker_bottom_navigation, 2);
    }

    public PreferencesBinding(View root, int localFieldCount, Y.b_2 bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public boolean B() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void C() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public void y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
