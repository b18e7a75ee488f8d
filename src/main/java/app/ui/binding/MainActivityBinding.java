/*
 * Concrete binding for the tracker list screen: a toolbar, a chip group, a title, a back button, a
 * RecyclerView and bottom navigation. It adds a static id-to-slot table and a dirtyFlags word,
 * read and written under the object's lock, that only signals pending work between invalidateAll()
 * and executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;

import org.garvobex.intercross.R;

/**
 * Nothing is bound here: the views come in through the constructor, and executeBindings() only
 * clears the flags.
 */
public final class MainActivityBinding extends app.ui.binding.MainBindingBase  {

    public long dirtyFlags;
    /**
     * Nine ids map to slots 1 to 9 at class load; the three chip ids have slots here, but only the
     * ChipGroup reaches the constructor.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tracker_toolbar, 1);
        viewIndexes.put(R.id.tracker_chip_group, 2);
        viewIndexes.put(R.id.tracker_chip_first, 3);
        viewIndexes.put(R.id.tracker_chip_second, 4);
        viewIndexes.put(R.id.tracker_chip_third, 5);
        viewIndexes.put(R.id.tracker_title, 6);
        viewIndexes.put(R.id.tracker_recycler, 7);
        viewIndexes.put(R.id.tracker_back_button, 8);
        viewIndexes.put(R.id.tracker_bottom_navigation, 9);
    }

    /**
     * MainBindingBase stores imageButton as backButton and textView as titleView, keeping the
     * order given here.
     */
    public MainActivityBinding(DataBindingComponent bindingComponent, View root,
            BottomNavigationView bottomNavigationView, RecyclerView recyclerView, ChipGroup chipGroup, Toolbar toolbar, ImageButton imageButton, TextView textView) {
        super(bindingComponent, root, bottomNavigationView, recyclerView, chipGroup, toolbar, imageButton, textView);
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
                // Only hasPendingBindings() reads it; any non-zero value works. 0x2 marks pending
                // work just as 0x1 does elsewhere.
                dirtyFlags = 0x2L;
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
