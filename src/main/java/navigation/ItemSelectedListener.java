package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** material's NavigationBarView.OnItemSelectedListener; onItemSelected = onNavigationItemSelected. */
public interface ItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
    boolean onItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onItemSelected(item);
    }
}
