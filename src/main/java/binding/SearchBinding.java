package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_search (the search screen): nothing is bound, y() only clears the flags.
 */
public final class SearchBinding extends Y.e_2 {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.search_progress, 1);
        viewIndexes.put(R.id.search_text, 2);
        viewIndexes.put(R.id.search_list, 3);
    }

    public SearchBinding(Y.b_2 bindingComponent, View root, EditText editText, ProgressBar progressBar, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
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
