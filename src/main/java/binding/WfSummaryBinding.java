/*
 * Tracks whether the summary step's binding is dirty in one lock-guarded flag: invalidateAll
 * raises it before requesting a rebind, and executeBindings lowers it again.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_wf_summary (the wishlist wizard's summary): nothing is bound,
 * executeBindings() only clears the flags.
 */
public final class WfSummaryBinding extends DataBindingRoot {

    public long dirtyFlags;
    /**
     * Static map from the summary's three view ids to the indexes 1 to 3, filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wf_title, 1);
        viewIndexes.put(R.id.wf_summary_text, 2);
        viewIndexes.put(R.id.wf_next, 3);
    }

    public WfSummaryBinding(DataBindingComponent bindingComponent, View root, TextView textView, Button button) {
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
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
