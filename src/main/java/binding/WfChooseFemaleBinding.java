/*
 * Binding for the wishlist wizard's female step. Its title, list, next and back view ids sit at
 * indexes 1 to 4 of viewIndexes for mapBindings. The views themselves are passed in but not
 * stored. invalidateAll sets one dirty flag and requests a rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_wf_choose_female (the wishlist wizard's female step): nothing is bound,
 * executeBindings() only clears the flags.
 */
public final class WfChooseFemaleBinding extends DataBindingRoot {

    public long dirtyFlags;
    /**
     * WfChooseMaleBinding's table holds the same four ids at the same indexes.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wf_title, 1);
        viewIndexes.put(R.id.wf_list, 2);
        viewIndexes.put(R.id.wf_next, 3);
        viewIndexes.put(R.id.wf_back, 4);
    }

    public WfChooseFemaleBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton, Button button, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true between an invalidateAll and the executeBindings its rebind leads to.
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
