/*
 * Binding for the parents screen that stores only the root ConstraintLayout. viewIndexes is in the
 * form ViewDataBinding.mapBindings takes as viewsWithIds: each view id of the layout maps to its
 * index in the returned array, here 1 to 8. The dirty-flag methods run the usual one-flag cycle,
 * and executeBindings sets no view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_parents (the parents screen): nothing is bound, executeBindings() only clears
 * the flags.
 */
public final class ParentsBinding extends DataBindingRoot {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    /**
     * Filled once in the static block before any instance exists. Keys must be unique, because put
     * replaces an earlier entry with the same id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.parents_toolbar, 1);
        viewIndexes.put(R.id.parents_title, 2);
        viewIndexes.put(R.id.parents_check, 3);
        viewIndexes.put(R.id.parents_tabs, 4);
        viewIndexes.put(R.id.parents_list, 5);
        viewIndexes.put(R.id.parents_second_list, 6);
        viewIndexes.put(R.id.parents_button, 7);
        // PreferencesBinding's table holds this same id at index 2. Each table is read on its own,
        // so the two indexes need not match.
        viewIndexes.put(R.id.tracker_bottom_navigation, 8);
    }

    public ParentsBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigation, RecyclerView firstRecyclerView, ImageButton imageButton, CheckBox checkBox, Toolbar toolbar, RecyclerView secondRecyclerView, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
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
        // Called after the lock is released, so the rebind is never scheduled while the lock is
        // held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
