package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Nothing is bound here; executeBindings() only clears the flags that invalidateAll() sets.
 */
public final class FormBinding extends app.ui.binding.FormBindingBase  {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;
    static{
        // Maps six keys to view slots 1 to 6.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362158, 1);
        viewIndexes.put(2131362157, 2);
        viewIndexes.put(2131362160, 3);
        viewIndexes.put(2131362159, 4);
        viewIndexes.put(2131362162, 5);
        viewIndexes.put(2131362161, 6);
    }

    public FormBinding(DataBindingComponent bindingComponent, View root,
            EditText editText, ProgressBar progressBar, Button button, TextView textView) {
        super(bindingComponent, root, editText, progressBar, button, textView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only makes hasPendingBindings() report pending work until executeBindings()
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
