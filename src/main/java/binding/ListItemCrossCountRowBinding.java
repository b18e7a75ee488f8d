package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of list_item_cross_count_row (a cross-count row): nothing is bound, y() only clears the
 * flags.
 */
public final class ListItemCrossCountRowBinding extends Y.e_2 {

    public final TextView firstTextView;
    public final ConstraintLayout rootLayout;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public long dirtyFlags;

    public ListItemCrossCountRowBinding(Y.b_2 bindingComponent, View root, TextView firstTextView, ConstraintLayout rootLayout, TextView secondTextView, TextView thirdTextView) {
        super(root, 0, bindingComponent);
        this.firstTextView = firstTextView;
        this.rootLayout = rootLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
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
