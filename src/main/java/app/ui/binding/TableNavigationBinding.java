/*
 * Concrete binding for a table screen with bottom navigation. A static table maps eight layout ids
 * to slots, and a dirtyFlags word under the object's lock only marks that invalidateAll() ran
 * until executeBindings() zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.garvobex.intercross.R;

/**
 * Nothing is bound here: the views come in through the constructor, and executeBindings() only
 * clears the flags.
 */
public final class TableNavigationBinding extends app.ui.binding.TableBindingBase  {

    public long dirtyFlags;
    /**
     * Slot 1 is the table, slots 2 to 7 take six text ids listed out of letter order, and slot 8
     * is the bottom navigation; only the table and the navigation reach the constructor.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.cross_block_table, 1);
        viewIndexes.put(R.id.cross_block_text_a, 2);
        viewIndexes.put(R.id.cross_block_text_e, 3);
        viewIndexes.put(R.id.cross_block_text_d, 4);
        viewIndexes.put(R.id.cross_block_text_f, 5);
        viewIndexes.put(R.id.cross_block_text_c, 6);
        viewIndexes.put(R.id.cross_block_text_b, 7);
        viewIndexes.put(R.id.tracker_bottom_navigation, 8);
    }

    /**
     * The navigation view comes first and the table second, matching TableBindingBase's
     * parameters.
     */
    public TableNavigationBinding(DataBindingComponent bindingComponent, View root,
            BottomNavigationView bottomNavigationView, TableView tableView) {
        super(bindingComponent, root, bottomNavigationView, tableView);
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
