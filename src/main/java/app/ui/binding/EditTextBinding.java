/*
 * Binding for the two-field form that writes no view state and only keeps one dirty bit.
 * invalidateAll() sets the bit and then requests a rebind, hasPendingBindings() reads it under the
 * object lock, and executeBindings() clears it, so the binding alternates between pending and
 * idle. Views come in as constructor arguments rather than through a mapping call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

public final class EditTextBinding extends EditTextBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0. hasPendingBindings() stays false until invalidateAll() sets bit 1.
     */
    public long dirtyFlags;

    static {
        // Maps the form's three view ids to indexes 1 to 3; index 0 is not listed in this table.
        viewIdToIndex.put(R.id.metadata_form_second_edit, 1);
        viewIdToIndex.put(R.id.metadata_form_first_edit, 2);
        viewIdToIndex.put(R.id.metadata_form_button, 3);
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
        // Nothing is bound here. A pass only clears the flags, so hasPendingBindings() turns false
        // again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View root, EditText firstEditText, EditText secondEditText,
            Button button) {
        super(bindingComponent, root, firstEditText, secondEditText, button);
    }
}
