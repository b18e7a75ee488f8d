/*
 * Drives MainActivity under Robolectric through its settings: settings opens the root
 * DatabaseFragment by the toolbar's settings action, open follows a link on it, and shown idles
 * the main looper and returns the nav host's current fragment. open and turnOn are public and
 * static, so other tests can reach a settings screen or switch a setting on and return to the
 * tracker. The tests cover the preference search, the BrAPI base URL dialog with a
 * LocalBrapiServer, the tracker's bottom bar, and whether the cross-name setting titles fit their
 * rows.
 */
package org.garvobex.intercross.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import app.cross.query.ComponentScope;

import brapi.LocalBrapiServer;

import com.bytehamster.lib.preferencesearch.SearchPreference;
import com.bytehamster.lib.preferencesearch.SearchPreferenceFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.garvobex.intercross.R;
import org.garvobex.intercross.Waits;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.fragments.CrossTrackerFragment;
import org.garvobex.intercross.fragments.preferences.DatabaseFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings screens: reached from the settings and its search, and the tracker's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Built fresh for each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        // Idling first lets pending navigation finish, so the fragment returned is the one last
        // navigated to.
        ShadowLooper.idleMainLooper();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DatabaseFragment settings(MainActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // The cast fails with ClassCastException if the settings action does not show a
        // DatabaseFragment.
        return (DatabaseFragment) shown(activity);
    }

    /** The settings screen {@code screen} as its link on the settings opens it. */
    public static PreferenceFragmentCompat open(MainActivity activity, int screen) {
        // The link is found by the destination's resource entry name, so the preference key must
        // equal it: R.id.brapi_settings looks up the key "brapi_settings".
        settings(activity).findPreference(activity.getResources().getResourceEntryName(screen)).performClick();
        return (PreferenceFragmentCompat) shown(activity);
    }

    /** Turns the switch {@code key} on on its settings screen, then goes back to the tracker. */
    public static void turnOn(MainActivity activity, int screen, String key) {
        TwoStatePreference setting = open(activity, screen).findPreference(key);
        // performClick toggles, so the switch must start off; if it was on, this turns it off and
        // the next assertion fails.
        setting.performClick();
        assertTrue(setting.isChecked());
        // inclusive false keeps the tracker itself, and the tracker must be on the back stack for
        // the pop to reach it.
        NavHostFragment.findNavController(shown(activity)).popBackStack(R.id.cross_tracker, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchHitOnASettingsScreenOpensItAndHighlightsThePreference() {
        DatabaseFragment settings = settings(activity);
        SearchPreference preference = settings.findPreference("searchPreference");
        preference.getSearchConfiguration().showSearchFragment();
        ShadowLooper.idleMainLooper();
        // The first opening is only to check that back closes the search and leaves the settings
        // screen in place, as the next two lines assert.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertSame(settings, shown(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SearchPreferenceFragment"));
        SearchPreferenceFragment search = preference.getSearchConfiguration().showSearchFragment();
        ShadowLooper.idleMainLooper();
        search.setSearchTerm("server URL");
        RecyclerView results = search.requireView().findViewById(R.id.list);
        // The results list is measured and laid out by hand at 480x800 so it creates its rows;
        // without this getChildAt(0) below is null.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        results.getChildAt(0).performClick();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) shown(activity);
        // The first hit must lead to the BrAPI settings screen.
        assertEquals(R.id.brapi_settings, NavHostFragment.findNavController(screen).getCurrentDestination().getId());
        // Advances the main looper's clock by 300 ms, so work posted with a delay of up to that
        // runs before the row is read.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(300));
        View row = screen.getListView().findViewHolderForAdapterPosition(0).itemView;
        // Only the alpha byte is compared: a colour of 0x33ABCDEF masked with 0xff000000 gives
        // 0x33000000, so any RGB passes.
        assertEquals(0x33000000, ((ColorDrawable) row.getBackground()).getColor() & 0xff000000);
    }

    @Test
    public void brapiServerUrlSetOnItsScreenIsWhereTheImportGoes() throws Exception {
        // stop runs in the finally block, so the server is shut down even when an assertion fails.
        LocalBrapiServer server = new LocalBrapiServer();
        try {
            open(activity, R.id.brapi_settings).findPreference(ComponentScope.BASE_URL_KEY).performClick();
            // The preference screen shows its dialog in its parent fragment manager under the
            // androidx.preference dialog tag, so it is looked up there.
            AlertDialog dialog = (AlertDialog) ((DialogFragment) shown(activity).getParentFragmentManager()
                    .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG")).getDialog();
            ((EditText) dialog.findViewById(android.R.id.edit)).setText(server.url());
            // The positive button saves the typed URL to the preference before the import runs.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_brapi_import, 0);
            // The import reports by toast, so the test waits until any toast has been shown.
            Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.brapi_wishlist_empty), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void trackerBottomBarOpensTheSettingsAndOffersOnlyScreensThatExist() {
        BottomNavigationView bar = activity.findViewById(R.id.tracker_bottom_navigation);
        // The bar must offer exactly two items.
        assertEquals(2, bar.getMenu().size());
        bar.setSelectedItemId(R.id.action_nav_crosses);
        assertTrue(shown(activity) instanceof CrossTrackerFragment);
        bar.setSelectedItemId(R.id.action_nav_settings);
        assertTrue(shown(activity) instanceof DatabaseFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(activity) instanceof CrossTrackerFragment);
        // The bar is looked up again, and its selection must have gone back to crosses after the
        // back press.
        assertEquals(R.id.action_nav_crosses, ((BottomNavigationView) activity.findViewById(R.id.tracker_bottom_navigation)).getSelectedItemId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void crossNameSettingsShowTheirTitlesWhole() {
        // The qualifiers give no density, unlike the class's default, and native graphics make the
        // text measurement real.
        RecyclerView list = open(activity, R.id.cross_name_settings).getListView();
        for (int i = 0; i < 2; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(android.R.id.title);
            // Total padding includes any compound drawables, so this is the width left for the
            // text itself.
            float available = title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight();
            // A title 200 px wide with 16 px padding each side leaves 168, so a text measuring 170
            // fails as cut.
            assertTrue(title.getText() + " is cut", title.getPaint().measureText(title.getText().toString()) <= available);
        }
    }
}
