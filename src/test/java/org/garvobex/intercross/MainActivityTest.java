/*
 * Checks that a freshly set-up MainActivity opens on the cross tracker destination with a visible
 * toolbar and the tracker's recycler view. It also checks that data binding objects are attached
 * to the right root views: HeaderToolbarBinding on the activity layout and MainActivityBinding on
 * the tracker's view, with fields pointing to the same views findViewById returns.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.HeaderToolbarBinding;
import app.ui.binding.MainActivityBinding;

import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.fragments.CrossTrackerFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheCrossTracker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.cross_tracker, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof CrossTrackerFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertTrue(shown.requireView().findViewById(R.id.tracker_recycler) != null);
        // Child 0 of the content frame is the root of the activity's own layout. getBinding
        // returns a binding only for the root view it was created on.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        HeaderToolbarBinding header = DataBindingUtil.getBinding(content);
        assertEquals(activity.findViewById(R.id.toolbar), header.toolbar);
        MainActivityBinding tracker = DataBindingUtil.getBinding(shown.requireView());
        assertEquals(shown.requireView().findViewById(R.id.tracker_recycler), tracker.recyclerView);
    }
}
