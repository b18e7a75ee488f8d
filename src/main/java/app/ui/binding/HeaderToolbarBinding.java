/*
 * Concrete binding for a header with a button, a title and a Toolbar. Its dirtyFlags word only
 * records whether invalidateAll() has run since executeBindings() last cleared it, and no view is
 * written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

public final class HeaderToolbarBinding extends app.ui.binding.HeaderToolbarBindingBase  {

    public long dirtyFlags;
    /**
     * Three ids map to slots 1 to 3; the table is filled once at class load.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.header_button, 1);
        viewIndexes.put(R.id.header_title, 2);
        viewIndexes.put(R.id.toolbar, 3);
    }

    /**
     * The header button and title arrive typed as plain View and are passed on, with the Toolbar,
     * to HeaderToolbarBindingBase in this order.
     */
    public HeaderToolbarBinding(DataBindingComponent bindingComponent, View root,
            View headerButton, View headerTitle, Toolbar toolbar) {
        super(bindingComponent, root, headerButton, headerTitle, toolbar);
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
