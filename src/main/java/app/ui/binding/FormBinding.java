/*
 * Concrete binding for a form with a text field, a progress bar, a button and a caption. A static
 * table maps six layout ids to slots. A dirtyFlags word, read and written under the object's lock,
 * only tracks whether invalidateAll() has run since the last executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

/**
 * Nothing is bound here; executeBindings() only clears the flags that invalidateAll() sets.
 */
public final class FormBinding extends app.ui.binding.FormBindingBase  {

    public long dirtyFlags;
    /**
     * Six ids map to slots 1 to 6; the table is filled once when the class loads.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.project_creator_group, 1);
        viewIndexes.put(R.id.project_creator_title, 2);
        viewIndexes.put(R.id.project_creator_progress, 3);
        viewIndexes.put(R.id.project_creator_name, 4);
        viewIndexes.put(R.id.project_creator_caption, 5);
        viewIndexes.put(R.id.project_creator_button, 6);
    }

    /**
     * The four views go to FormBindingBase unchanged and are stored there as input, progress,
     * button and caption, in this order.
     */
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
