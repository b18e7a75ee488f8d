package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds no values; the flags only track whether a pass is pending.
 */
public final class RecyclerBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0. B() stays false until C() sets bit 1.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362332, 1);
        viewIdToIndex.put(2131362334, 2);
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }

    @Override
    public final void y() {
        // Nothing is bound here. A pass only clears the flags, so B() turns false again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public RecyclerBinding(Y.b_2 bindingComponent, View root, RecyclerView recyclerView, ImageButton imageButton) {
        super(bindingComponent, root, recyclerView, imageButton);
    }
}
