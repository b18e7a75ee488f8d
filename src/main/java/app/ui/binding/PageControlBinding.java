/*
 * Binding for a paged import screen whose progress bar is shown or hidden by an integer state.
 * setState() stores the value in the inherited field, sets bit 0x1 and requests a rebind, while
 * invalidateAll() sets 0x2. executeBindings() takes and clears the bits under the lock and, when
 * either bit is set, recomputes the bar's visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.views.PageControllerView;

import org.garvobex.intercross.R;

public final class PageControlBinding extends app.ui.binding.ProgressControlsBindingBase  {

    public long dirtyFlags;
    /**
     * Five ids map to slots 2 to 6 at class load; no id takes slot 1.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.brapi_import_title, 2);
        viewIndexes.put(R.id.brapi_import_first_button, 3);
        viewIndexes.put(R.id.brapi_import_list, 4);
        viewIndexes.put(R.id.brapi_import_page_controller, 5);
        viewIndexes.put(R.id.brapi_import_second_button, 6);
    }

    public PageControlBinding(DataBindingComponent bindingComponent, View root,
            ProgressBar progressBar, Button firstButton, ListView progressList, Button secondButton, PageControllerView pageController, TextView progressTitle) {
        super(bindingComponent, root, progressBar, firstButton, progressList, secondButton, pageController, progressTitle);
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
    public void setState(int state) {
        this.state = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops a pending 0x1; this does no harm because the same 0x3 mask
                // covers both bits.
                dirtyFlags = 0x2L;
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
        // state is read after the flags are cleared, so a setState() that lands in between raises
        // 0x1 again and gets one more pass that reapplies the latest value.
        int state = this.state;
        int stateViewVISIBLEViewGONE = 0;
        boolean stateInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(state == 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the progress bar is only shown in the first state
                stateInt0 = (state) == (0);
                stateViewVISIBLEViewGONE = ((stateInt0) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: setState(3) leaves flags at 0x1, and 0x1 & 0x3 is nonzero; state is not 0, so
        // the bar becomes GONE. setState(0) makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(stateViewVISIBLEViewGONE);
        }
    }
}
