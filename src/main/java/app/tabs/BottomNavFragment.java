/*
 * Tab base whose bottom navigation is always on. Subclasses supply the menu, the fragment map and
 * the item to select. On each view creation and each resume the bar is pointed at
 * getSelectedItemId, and selection handling is reattached afterwards.
 */
package app.tabs;

import org.garvobex.intercross.R;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import app.listeners.TabSelectListener;

public abstract class BottomNavFragment extends BaseTabFragment {
    /**
     * Being final and true, it makes BaseTabFragment show the bar.
     */
    public final boolean bottomNavEnabled = true;
    public BottomNavigationView bottomNav;

    // Selects the current item without triggering the selection listener.
    public final void setupBottomNavigation() {
        BottomNavigationView navigationBar = this.bottomNav;
        if (navigationBar != null) {
            navigationBar.setOnItemSelectedListener(null);
        }

        if (navigationBar != null) {
            navigationBar.setSelectedItemId(getSelectedItemId());
        }

        if (navigationBar != null) {
            navigationBar.setOnItemSelectedListener(new TabSelectListener(3, this));
        }
    }

    public abstract Map getFragmentMap();

    public abstract int getBottomNavigationMenuResId();

    public abstract int getSelectedItemId();

    @Override
    public final boolean hasBottomNavigation() {
        return this.bottomNavEnabled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-selecting on resume keeps the bar in line with getSelectedItemId after returning to
        // the fragment.
        setupBottomNavigation();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bottomNav = view.findViewById(R.id.bottom_navigation);
        BottomNavigationView bottomNavigation = this.bottomNav;
        if (bottomNavigation != null) {
            // Inflated after super.onViewCreated, so these items follow any menu
            // getBottomMenuResId added there.
            bottomNavigation.inflateMenu(getBottomNavigationMenuResId());
        }

        setupBottomNavigation();
    }
}
