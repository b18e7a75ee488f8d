/*
 * Keeps the wish-type step's binding state in one flag word guarded by the instance's lock:
 * invalidateAll sets it and then requests a rebind, hasPendingBindings reads it, and
 * executeBindings resets it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_wf_choose_wish_type (the wishlist wizard's wish-type step): nothing is
 * bound, executeBindings() only clears the flags.
 */
public final class WfChooseWishTypeBinding extends DataBindingRoot {

    public long dirtyFlags;
    /**
     * Static map from each of the step's view ids to an index from 1 to 3, filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wf_title, 1);
        viewIndexes.put(R.id.wf_list, 2);
        viewIndexes.put(R.id.wf_next, 3);
    }

    public WfChooseWishTypeBinding(DataBindingComponent bindingComponent, View root, Button button, RecyclerView recyclerView, TextView textView) {
        super(root, 0, bindingComponent);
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
            // Set before requestRebind, so hasPendingBindings already answers true while the
            // rebind is pending.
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
