package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_wishlist (the wishlist screen): nothing is bound, y() only clears the flags.
 */
public final class WishlistBinding extends Y.e_2 {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wishlist_toolbar, 1);
        viewIndexes.put(R.id.wishlist_tabs, 2);
        viewIndexes.put(R.id.wishlist_table, 3);
        viewIndexes.put(R.id.tracker_bottom_navigation, 4);
    }

    public WishlistBinding(Y.b_2 bindingComponent, View root, BottomNavigationView bottomNavigation, Toolbar toolbar, TableView tableView, TabLayout tabLayout) {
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
