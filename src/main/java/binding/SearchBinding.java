/*
 * Binding for the search screen. Its progress bar, text field and list ids sit at indexes 1 to 3
 * of viewIndexes for mapBindings. The constructor hands only the root and the component to
 * DataBindingRoot. dirtyFlags becomes 0x1 on invalidateAll and goes back to 0 in executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_search (the search screen): nothing is bound, executeBindings() only clears
 * the flags.
 */
public final class SearchBinding extends DataBindingRoot {

    public long dirtyFlags;
    /**
     * Each id maps to one index, 1 to 3, and the static block fills the table before any instance
     * exists.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.search_progress, 1);
        viewIndexes.put(R.id.search_text, 2);
        viewIndexes.put(R.id.search_list, 3);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, EditText editText, ProgressBar progressBar, RecyclerView recyclerView) {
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, so repeated invalidateAll calls end in
            // the same state.
            dirtyFlags = 0;
        }
    }
}
