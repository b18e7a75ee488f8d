/*
 * Holds the wishlist screen's binding state as one flag word guarded by the instance's lock;
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * resets it to zero.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_wishlist (the wishlist screen): nothing is bound, executeBindings() only
 * clears the flags.
 */
public final class WishlistBinding extends DataBindingRoot {

    public long dirtyFlags;
    /**
     * Static table from the toolbar, tab, table and bottom navigation ids to indexes from 1 to 4.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wishlist_toolbar, 1);
        viewIndexes.put(R.id.wishlist_tabs, 2);
        viewIndexes.put(R.id.wishlist_table, 3);
        viewIndexes.put(R.id.tracker_bottom_navigation, 4);
    }

    public WishlistBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigation, Toolbar toolbar, TableView tableView, TabLayout tabLayout) {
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
            // Assigns rather than ORs into the word: with only one bit in use, 0x1 is the whole
            // dirty state.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
