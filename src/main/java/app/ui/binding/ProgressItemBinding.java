/*
 * Binding for a progress row: a LinearLayout root holding a header view, a text view and a
 * ProgressBar. The public constructor maps the layout with the one-entry id table, and the private
 * one hands the views to ProgressItemBindingBase by slot. Each rebind resets the flagged views to
 * no click listener, empty text, progress 0 and maximum 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.garvobex.intercross.R;

public final class ProgressItemBinding extends app.ui.binding.ProgressItemBindingBase  {

    public final LinearLayout rootLayout;

    // each bit marks a group of views that needs to be rebound
    public long dirtyFlags = -1;
    /**
     * Only header_item_view has an id entry, at slot 3; slots 0 to 2 are cast in the constructor
     * with no entry in this table.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.header_item_view, 3);
    }

    public ProgressItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIndexes));
    }

    // the layout is mapped once and the found views are handed to the base class
    private ProgressItemBinding(View root, Object[] bindings) {
        // Slot 3 is the header view, 1 the text view, 2 the progress bar and 0 the root layout;
        // each cast must match what the mapping put in that slot.
        super(null, root, (android.view.View)
            bindings[3], (android.widget.TextView)
            bindings[1], (android.widget.ProgressBar)
            bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // 0x20 is part of every mask in executeBindings(), so this first rebind writes all four
        // views.
        invalidateAll();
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
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask pairs one bit from 0x1 to 0x10 with 0x20, so after invalidateAll() all four
        // blocks run: listener cleared, text emptied, progress set to 0, then maximum set to 0.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rootLayout.setOnClickListener((android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textView, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressBar.setProgress(0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setMax(0);
        }
    }
}
