/*
 * Base for tab screens inflated from fragment_tab_base: subclasses override the hooks for child
 * fragment, toolbar visibility and menu, title, and bottom navigation and its menu. onViewCreated
 * reads every hook once, places the child fragment, then shows or hides the toolbar and bottom
 * bar. With the defaults, both bars are gone and no child fragment is added.
 */
package app.tabs;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BaseTabFragment extends Fragment {
    public BaseTabFragment() {
        super(R.layout.fragment_tab_base);
    }

    public Integer getBottomMenuResId() {
        return null;
    }

    public Fragment getChildFragment() {
        return null;
    }

    public String getToolbarTitle() {
        return null;
    }

    public Integer getMenuResId() {
        return null;
    }

    public boolean hasBottomNavigation() {
        return false;
    }

    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view creation commits a replace, so a fragment restored into the container is
        // swapped for the one getChildFragment returns.
        Fragment childFragment = this.getChildFragment();
        if (childFragment != null) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, childFragment, null);
            transaction.commit();
        }

        // Neither lookup is null-checked, so the layout must contain both toolbar and
        // bottom_navigation.
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        BottomNavigationView bottomNav = view.findViewById(R.id.bottom_navigation);
        // The back arrow goes back one destination in MainActivity, elsewhere as the system back
        // does; ToolbarFragment sets its own, pager-aware one.
        toolbar.setNavigationOnClickListener(button -> {
            if (requireActivity() instanceof MainActivity) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
            } else {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });

        if (this.isToolbarVisible()) {
            // The menu is inflated only when the toolbar is shown and a resource id is given.
            Number ref = this.getMenuResId();
            if (ref != null) {
                int menuResId = ref.intValue();
                toolbar.inflateMenu(menuResId);
            }

            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // The title is applied whether or not the toolbar is visible.
        String title = this.getToolbarTitle();
        if (title != null) {
            toolbar.setTitle(title);
        }

        if (this.hasBottomNavigation()) {
            // Runs only when hasBottomNavigation is true; a null id shows the bar without
            // inflating a menu.
            Number ref = this.getBottomMenuResId();
            if (ref != null) {
                int bottomMenuResId = ref.intValue();
                bottomNav.inflateMenu(bottomMenuResId);
            }

            bottomNav.setVisibility(View.VISIBLE);
        } else {
            bottomNav.setVisibility(View.GONE);
        }

    }
}
