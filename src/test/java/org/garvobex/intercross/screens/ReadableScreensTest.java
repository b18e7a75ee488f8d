/*
 * Opens MainActivity under Robolectric with native graphics on a 360x640dp xhdpi screen, reaches a
 * screen through a toolbar menu action or the nav controller, and checks how it is drawn with
 * assertReadable. Data is written to the activity's database on a background executor, and the
 * tests then poll with Waits.until until the list or fragment shows it. assertReadable draws the
 * whole window into a bitmap, collects the shown leaf views through leaves, and checks each sized
 * leaf against the window and against the leaves before it.
 */
package org.garvobex.intercross.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.garvobex.intercross.R;
import org.garvobex.intercross.Waits;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.models.Meta;
import org.garvobex.intercross.fragments.EventDetailFragment;
import org.garvobex.intercross.fragments.ImportZPLFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The metadata, label layout, crossing project and event screens, opened from the app and drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadableScreensTest {

    /**
     * Built fresh before each test; the tests reach its toolbar and database through it.
     */
    private MainActivity activity;
    private NavHostFragment host;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The nav host whose child fragment manager holds the current screen; open and the tests
        // read the primary navigation fragment from it.
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private View open(int menuItem) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(menuItem, 0);
        // Lets the navigation started by the menu action finish, so the next line reads the new
        // screen and not the one before it.
        ShadowLooper.idleMainLooper();
        // requireView throws if the fragment has no view yet, so a screen that failed to open
        // fails here.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Draws the window; each view shown on the screen lies on it, has its words or picture drawn and covers no other. */
    private static void assertReadable(View screen) {
        // Uses the root so the bitmap covers the whole window, in the same coordinates
        // getLocationInWindow gives below.
        View window = screen.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        List<View> views = new ArrayList<>();
        leaves(screen, views);
        // Without at least one shown leaf the loop would check nothing and pass.
        assertFalse(views.isEmpty());
        List<Rect> taken = new ArrayList<>();
        for (View view : views) {
            // Views without an id are named by class for the failure messages, since
            // getResourceEntryName needs a real id.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Runs before the size check, so even a zero-sized TextView needs text or a hint.
                assertFalse(name, TextUtils.isEmpty(text.getText()) && TextUtils.isEmpty(text.getHint()));
            }
            // A view with no area has no pixels to sample, so the drawing, bounds and overlap
            // checks are skipped for it.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                continue;
            }
            if (view instanceof ImageView) {
                assertNotNull(name, ((ImageView) view).getDrawable());
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // contains accepts shared edges: at 720x1280 pixels, a view from x 0 to 720 still
            // fits.
            assertTrue(name + " " + bounds, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(bounds));
            Set<Integer> colours = new HashSet<>();
            // Samples every second pixel each way, about a quarter of the area; a 1x1 view gives
            // one sample and always fails the next check.
            for (int x = bounds.left; x < bounds.right; x += 2) {
                for (int y = bounds.top; y < bounds.bottom; y += 2) {
                    colours.add(drawn.getPixel(x, y));
                }
            }
            assertTrue(name + " drawn blank", colours.size() > 1);
            // intersects needs overlap of positive area, so two views that only share an edge both
            // pass.
            for (Rect other : taken) {
                assertFalse(name + " " + bounds + " covers " + other, Rect.intersects(bounds, other));
            }
            // Each leaf is checked against all earlier ones, so n leaves make n(n-1)/2 overlap
            // checks.
            taken.add(bounds);
        }
    }

    private static void leaves(View view, List<View> into) {
        // isShown is false if the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // An empty ViewGroup falls to the else branch and is checked as a leaf itself.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                leaves(((ViewGroup) view).getChildAt(i), into);
            }
        } else {
            into.add(view);
        }
    }

    /**
     * Only rows attached to the RecyclerView are read, so rows scrolled out are missing; each row
     * gives hint=text, e.g. hint leaves with empty text gives "leaves=".
     */
    private static List<String> fields(RecyclerView list) {
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextInputLayout row = list.getChildAt(i).findViewById(R.id.metadata_item_input);
            fields.add(row.getHint() + "=" + row.getEditText().getText());
        }
        return fields;
    }

    @Test
    public void metadataListShowsTheFieldsFollowsANewOneAndOpensTheForm() throws Exception {
        View screen = open(R.id.metadata_list);
        RecyclerView list = screen.findViewById(R.id.metadata_list_recycler);
        // The list fills after the screen opens, so the test polls until three rows are attached.
        Waits.until(() -> list.getChildCount() == 3);
        assertEquals(List.of("fruits=0", "flowers=0", "seeds=0"), fields(list));
        assertReadable(screen);
        // get() blocks until the insert has run, so the wait below starts with the row already
        // stored.
        Executors.newSingleThreadExecutor().submit(() -> activity.database.metadataDao().insert(new Meta("leaves", null, null))).get();
        // The new field is expected as a fourth row at index 3, with an empty value.
        Waits.until(() -> list.getChildCount() == 4);
        assertEquals("leaves=", fields(list).get(3));
        assertReadable(screen);

        screen.findViewById(R.id.metadata_list_add_button).performClick();
        // Lets the navigation from the add button finish before the new screen is read.
        ShadowLooper.idleMainLooper();
        assertReadable(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    @Test
    public void labelLayoutProjectAndEventScreensAreLaidOutReadably() throws Exception {
        // commit writes at once, so the template is stored before the import screen opens and
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(ImportZPLFragment.ZPL_KEY, "^XA\n^FO30,30^FD{name}^FS\n^XZ").commit();
        assertReadable(open(R.id.import_zpl));
        assertReadable(open(R.id.cross_project_creator));

        // Inserts the event with eid 7, the same value passed as the eid argument below.
        Executors.newSingleThreadExecutor().submit(() -> activity.database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO events (codeId, mom, dad, name, date, person, experiment, type, sex, eid) VALUES (?,?,?,?,?,?,?,?,?,?)",
                new Object[]{"E-1", "f1", "m1", "Rosa x Malus", "2026-01-01", "me", "exp", 0, 0, 7})).get();
        Bundle arguments = new Bundle();
        arguments.putLong("eid", 7);
        host.getNavController().navigate(R.id.event_detail, arguments);
        ShadowLooper.idleMainLooper();
        EventDetailFragment event = (EventDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The event is loaded after the view exists, so the check waits until the fragment holds
        // it.
        Waits.until(() -> event.mEvent != null);
        assertReadable(event.requireView());
    }
}
