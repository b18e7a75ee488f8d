/*
 * Binding for the settings screen, with no view fields of its own. viewIndexes places the
 * preferences container at index 1 and the bottom navigation at index 2 for mapBindings. Unlike
 * the other constructors here, this one passes the caller's localFieldCount on instead of zero.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_preferences (the settings screen): nothing is bound, executeBindings() only
 * clears the flags.
 */
public final class PreferencesBinding extends DataBindingRoot {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.preferences_container, 1);
        viewIndexes.put(R.id.tracker_bottom_navigation, 2);
    }

    /**
     * A count above zero still tracks no changes, as DataBindingRoot's onFieldChange returns
     * false.
     */
    public PreferencesBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
