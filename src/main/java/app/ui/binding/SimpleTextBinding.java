/*
 * Binding for a text screen that binds no data. invalidateAll() sets flag bit 1 and requests a
 * rebind, hasPendingBindings() reports whether the bit is set, and executeBindings() clears it
 * without touching textView or button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

public final class SimpleTextBinding extends TextBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0. hasPendingBindings() stays false until invalidateAll() sets bit 1.
     */
    public long dirtyFlags;

    static {
        // Maps six view ids to indexes 1 to 6.
        viewIdToIndex.put(R.id.zpl_scroll, 1);
        viewIdToIndex.put(R.id.zpl_content, 2);
        viewIdToIndex.put(R.id.zpl_second_text, 3);
        viewIdToIndex.put(R.id.zpl_first_text, 4);
        viewIdToIndex.put(R.id.zpl_third_text, 5);
        viewIdToIndex.put(R.id.zpl_button, 6);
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
        // Clearing under the same lock as invalidateAll() keeps reads and writes of the flag
        // consistent across threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root, TextView textView, Button button) {
        super(bindingComponent, root, textView, button);
    }
}
