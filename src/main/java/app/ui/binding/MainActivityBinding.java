package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;

/**
 * Nothing is bound here: the views come in through the constructor, and executeBindings() only
 * clears the flags.
 */
public final class MainActivityBinding extends app.ui.binding.MainBindingBase  {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;
    static{
        // Maps nine keys to view slots 1 to 9.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362310, 1);
        viewIndexes.put(2131362290, 2);
        viewIndexes.put(2131362289, 3);
        viewIndexes.put(2131362291, 4);
        viewIndexes.put(2131362292, 5);
        viewIndexes.put(2131362657, 6);
        viewIndexes.put(2131362123, 7);
        viewIndexes.put(2131362360, 8);
        viewIndexes.put(2131362017, 9);
    }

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
                // Only hasPendingBindings() reads this bit, so any non-zero value works: 0x2 here
                // marks pending work just as 0x1 does elsewhere.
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
