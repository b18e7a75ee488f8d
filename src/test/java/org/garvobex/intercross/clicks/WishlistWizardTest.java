/*
 * Drives the wishlist wizard of MainActivity page by page under Robolectric. It seeds two parents,
 * opens the wizard from the tracker's add menu, and steps through the female, male, type, values
 * and summary pages with wf_next. Along the way it checks the values-page snackbars, the saved
 * wishlist row and the back path from the male page. The helpers share the activity and host
 * fields that the test sets first.
 */
package org.garvobex.intercross.clicks;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.garvobex.intercross.R;
import org.garvobex.intercross.Waits;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.models.Parent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The wishlist wizard, started from the cross tracker's add menu. */
@RunWith(RobolectricTestRunner.class)
public class WishlistWizardTest {

    private MainActivity activity;
    private NavHostFragment host;

    /**
     * Idles the main looper first, so pending navigation and fragment transactions finish. It then
     * returns the view of the nav host's current page, and every helper looks its views up through
     * it.
     */
    private View screen() {
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private void next() {
        screen().findViewById(R.id.wf_next).performClick();
    }

    /**
     * Lets 300 ms of looper time pass so a snackbar can appear, then returns its text, or null
     * when none is shown.
     */
    private String snackbar() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private void values(String min, String max) {
        ((EditText) screen().findViewById(R.id.wf_min)).setText(min);
        ((EditText) screen().findViewById(R.id.wf_max)).setText(max);
        next();
    }

    @Test
    public void femaleMaleTypeAndValuesMakeAWishAndGoHome() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Room refuses database work on the main thread, so the parents are inserted on another
        // thread and get() waits for that.
        Executors.newSingleThreadExecutor().submit(() -> activity.database.parentsDao()
                .insert(new Parent("f1", 0, "Rosa", false), new Parent("m1", 1, "Malus", false))).get();
        activity.findViewById(R.id.tracker_add_button).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ListAddDialog");
        ((AlertDialog) menu.getDialog()).getListView().performItemClick(null, 1, 1);
        NavController nav = host.getNavController();
        assertEquals(R.id.wish_female_choice, nav.getCurrentDestination().getId());

        // Next without a chosen female stays on the page.
        next();
        assertEquals(R.id.wish_female_choice, nav.getCurrentDestination().getId());
        RecyclerView females = screen().findViewById(R.id.wf_list);
        // The list fills asynchronously, and only one of the two parents is listed here. The
        // looper is idled again so the row is laid out before it is clicked.
        Waits.until(() -> females.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        females.getChildAt(0).performClick();
        next();
        assertEquals(R.id.wish_male_choice, nav.getCurrentDestination().getId());
        // The male and type pages move on without a choice. The missing male shows as "?" in the
        // summary and is saved with id -1.
        next();
        assertEquals(R.id.wish_type_choice, nav.getCurrentDestination().getId());
        next();
        assertEquals(R.id.wish_values_choice, nav.getCurrentDestination().getId());

        // A minimum of 0 is refused. Equal bounds (2 and 2) are refused too: that message is read
        // after 3 s of looper time, and the values page stays current.
        values("0", "5");
        assertEquals(activity.getString(R.string.wish_min_too_small), snackbar());
        values("2", "2");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.wish_max_too_small), snackbar());
        assertEquals(R.id.wish_values_choice, nav.getCurrentDestination().getId());
        values("2", "5");
        assertEquals(R.id.wish_summary, nav.getCurrentDestination().getId());
        assertEquals("Rosa × ?\ncross: 2 to 5", ((TextView) screen().findViewById(R.id.wf_summary_text)).getText().toString());

        next();
        assertEquals(R.id.cross_tracker, nav.getCurrentDestination().getId());
        // Finishing leaves the tracker as the only back stack entry, so popping returns false.
        assertEquals(false, nav.popBackStack());
        // The row is written off the main thread, so it is polled for.
        Waits.until(() -> wishes().equals("f1,-1,Rosa,?,cross,2,5"));

        // Opened with no arguments, the male page's back button passes the female to scan_mother
        // as "-1" and "?".
        nav.navigate(R.id.wish_male_choice);
        screen().findViewById(R.id.wf_back).performClick();
        assertEquals(R.id.scan_mother, nav.getCurrentDestination().getId());
        assertEquals("-1", nav.getCurrentBackStackEntry().getArguments().getString("femaleId"));
        assertEquals("?", nav.getCurrentBackStackEntry().getArguments().getString("femaleName"));
    }

    /**
     * Joins the first seven columns of each wishlist row with commas, on another thread because of
     * Room. Rows are appended with no separator between them, so the expected string describes
     * exactly one row. Any failure becomes an AssertionError.
     */
    private String wishes() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor row = activity.database.query("SELECT * FROM wishlist", null)) {
                    StringBuilder all = new StringBuilder();
                    while (row.moveToNext()) {
                        for (int i = 0; i < 7; i++) {
                            all.append(i == 0 ? "" : ",").append(row.getString(i));
                        }
                    }
                    return all.toString();
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
