package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binds no values; the flags only track whether a pass is pending.
 */
public final class SimpleTextBinding extends TextBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0. hasPendingBindings() stays false until invalidateAll() sets bit 1.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362312, 1);
        viewIdToIndex.put(2131362311, 2);
        viewIdToIndex.put(2131363031, 3);
        viewIdToIndex.put(2131362084, 4);
        viewIdToIndex.put(2131363032, 5);
        viewIdToIndex.put(2131362438, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root, TextView textView, Button button) {
        super(bindingComponent, root, textView, button);
    }
}
