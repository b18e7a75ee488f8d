/*
 * Holds the three text views and the root layout of a cross-count row and runs ViewDataBinding's
 * dirty-flag cycle with nothing to bind. invalidateAll sets bit 0x1 and requests a rebind, and
 * hasPendingBindings reports whether the flag is set. executeBindings, reached through that
 * rebind, sets the flag back to zero.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of list_item_cross_count_row (a cross-count row): nothing is bound, executeBindings()
 * only clears the flags.
 */
public final class ListItemCrossCountRowBinding extends DataBindingRoot {

    public final TextView firstTextView;
    public final ConstraintLayout rootLayout;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    /**
     * Starts at 0 because this constructor does not call invalidateAll, so a new binding reports
     * no pending bindings.
     */
    public long dirtyFlags;

    public ListItemCrossCountRowBinding(DataBindingComponent bindingComponent, View root, TextView firstTextView, ConstraintLayout rootLayout, TextView secondTextView, TextView thirdTextView) {
        super(root, 0, bindingComponent);
        this.firstTextView = firstTextView;
        this.rootLayout = rootLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this lock, so a flag set by invalidateAll on
        // one thread is seen by a check on another.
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
