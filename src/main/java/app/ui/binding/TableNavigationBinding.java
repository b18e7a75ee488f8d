package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Nothing is bound here: the views come in through the constructor, and executeBindings() only
 * clears the flags.
 */
public final class TableNavigationBinding extends app.ui.binding.TableBindingBase  {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;
    static{
        // Maps eight keys to view slots 1 to 8; slot 0 is left out of the table.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362361, 1);
        viewIndexes.put(2131362465, 2);
        viewIndexes.put(2131362469, 3);
        viewIndexes.put(2131362468, 4);
        viewIndexes.put(2131362470, 5);
        viewIndexes.put(2131362467, 6);
        viewIndexes.put(2131362466, 7);
        viewIndexes.put(2131362017, 8);
    }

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
