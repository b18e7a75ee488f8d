/*
 * Tests for the callback dispatcher's jobs as they are reached through MainActivity's toolbar
 * menu: the storage location setting, the settings search, About links, the BrAPI wishlist import
 * and taps on the summary pie chart. Before each test a local BrAPI server is started and its URL
 * is stored as the base URL, and only then is the activity built, so the screens talk to that
 * server; the server is stopped after each test. The open helper triggers a menu item, runs the
 * main looper and returns the navigation host's primary fragment, and destination reads the
 * current navigation destination.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.cross.query.ComponentScope;
import app.tabs.StorageTabsFragment;

import brapi.LocalBrapiServer;

import com.bytehamster.lib.preferencesearch.SearchPreference;
import com.bytehamster.lib.preferencesearch.SearchPreferenceFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.activities.DefineStorageActivity;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.clicks.StorageTabsTest;
import org.garvobex.intercross.clicks.TreeProvider;
import org.garvobex.intercross.data.models.Wishlist;
import org.garvobex.intercross.fragments.BrapiWishlistImportFragment;
import org.garvobex.intercross.fragments.preferences.DatabaseFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the callback dispatcher (app.callbacks) as MainActivity's screens reach them. */
@RunWith(RobolectricTestRunner.class)
public class CallbackJobsTest {
    /**
     * Started fresh for each test and stopped afterwards, so stored studies do not carry over.
     */
    private LocalBrapiServer server;
    private MainActivity activity;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        server = new LocalBrapiServer();
        // Committed before the activity is built, so screens that read the base URL find the local
        // server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ComponentScope.BASE_URL_KEY, server.url()).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops activities started during launch, so each test sees only the starts it causes.
        shadowOf(activity).clearNextStartedActivities();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Fragment open(int menuItem) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(menuItem, 0);
        // Idling runs the navigation posted by the menu action before the fragment is looked up.
        shadowOf(activity.getMainLooper()).idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    @Test
    public void storageLocationSettingStartsDefineStorageWhoseBackArrowReturns() throws Exception {
        // The storage picker's tree provider is backed by a fresh "sd" folder for this test.
        TreeProvider.install(temp.newFolder("sd"));
        Fragment settings = open(R.id.action_settings);
        assertTrue(settings instanceof DatabaseFragment);
        ((PreferenceFragmentCompat) settings).findPreference(DatabaseFragment.STORAGE_KEY).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefineStorageActivity.class.getName(), started.getComponent().getClassName());
        DefineStorageActivity storage = Robolectric.buildActivity(DefineStorageActivity.class, started).setup().get();
        assertTrue(storage.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof StorageTabsFragment);
        // The define button starts a picker for a result, and the test answers that request
        // directly with a tree URI.
        storage.findViewById(R.id.storage_define_button).performClick();
        Uri chosen = DocumentsContract.buildTreeDocumentUri(TreeProvider.AUTHORITY, "primary:");
        shadowOf(storage).receiveResult(shadowOf(storage).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(chosen));
        // The saved directory is the "Intercross" document under the chosen tree, built from
        // "primary:" as "primary:Intercross".
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(chosen, "primary:Intercross").toString(), PreferenceManager.getDefaultSharedPreferences(storage).getString(storage.getString(R.string.key_storage_directory), null));
        StorageTabsTest.pressBackArrow(storage.findViewById(R.id.toolbar));
        // The toolbar's back arrow finishes the storage activity.
        assertTrue(storage.isFinishing());
    }

    @Test
    public void settingsSearchResultClosesTheSearchAndShowsThePreference() {
        DatabaseFragment settings = (DatabaseFragment) open(R.id.action_settings);
        // The activity keeps its own reference to the settings fragment it shows.
        assertSame(settings, activity.preferencesFragment);
        SearchPreferenceFragment search = ((SearchPreference) settings.findPreference("searchPreference")).getSearchConfiguration().showSearchFragment();
        shadowOf(activity.getMainLooper()).idle();
        search.setSearchTerm("Storage");
        RecyclerView results = search.requireView().findViewById(R.id.list);
        // An explicit measure and layout at 480 by 800 makes the results list create child rows
        // that can be clicked.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        results.getChildAt(0).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // Choosing a result removes the search fragment.
        assertFalse(search.isAdded());
        // Passing 0 to open is used here only to read the current screen again, which must still
        // be the same settings fragment.
        assertSame(settings, open(0));
        assertNotNull(settings.findPreference(DatabaseFragment.STORAGE_KEY));
    }

    @Test
    public void aboutLinkOpensItsUrl() {
        Fragment about = open(R.id.action_about);
        // A dispatcher given a URL resolves by starting a VIEW activity for it; with a null URL
        // nothing is started.
        new CallbackDispatcher("https://example.org/licence", 0, about).resolve();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/licence"), started.getData());
        new CallbackDispatcher(null, 0, about).resolve();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wishlistImportKeepsTheChosenStudiesInTheWishlist() throws Exception {
        server.store("studies", JsonParser.parseString("[{\"studyName\":\"Rice nursery 2025\"},{\"studyName\":\"Rice F2 plots\"},"
                + "{\"studyName\":\"Millet wishlist\"}]").getAsJsonArray());
        BrapiWishlistImportFragment screen = (BrapiWishlistImportFragment) open(R.id.action_brapi_import);
        ListView list = screen.getBinding().listView;
        // The studies load in the background, so the test waits until all three rows are present.
        Waits.until(() -> list.getCount() == 3);
        assertEquals("Rice F2 plots", list.getItemAtPosition(1));
        assertEquals(View.GONE, screen.getBinding().progressBar.getVisibility());
        list.performItemClick(null, 0, 0);
        // Positions 0 and 2 pick the first and third studies; the middle one is left out.
        list.performItemClick(null, 2, 2);
        screen.getBinding().firstButton.performClick();
        assertEquals("2 studies imported into Wishlist", ShadowToast.getTextOfLatestToast());
        // After the import the app navigates to the cross tracker.
        assertEquals(R.id.cross_tracker, destination());
        List<List<Wishlist>> wishes = new ArrayList<>();
        // observeForever collects each list the query emits, and the wait below uses the latest
        // one.
        activity.database.wishlistDao().getAll().observeForever(wishes::add);
        Waits.until(() -> !wishes.isEmpty() && wishes.get(wishes.size() - 1).size() == 2);
        Wishlist millet = wishes.get(wishes.size() - 1).get(1);
        assertEquals("Millet wishlist", millet.femaleName);
        // The saved row carries the server's id for the study, "3".
        assertEquals("3", millet.femaleDbId);
    }

    @Test
    public void wishlistImportFailuresShowTheirMessage() throws Exception {
        // With the server stopped before the screen opens, the fetch fails and its error text
        // shows in a toast.
        server.stop();
        BrapiWishlistImportFragment screen = (BrapiWishlistImportFragment) open(R.id.action_brapi_import);
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertEquals(View.GONE, screen.getBinding().progressBar.getVisibility());
        // The second button leaves the failed import for the cross tracker.
        screen.getBinding().secondButton.performClick();
        assertEquals(R.id.cross_tracker, destination());
        ShadowToast.reset();
        // A blank base URL fails before any connection, with a different message.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(ComponentScope.BASE_URL_KEY, "").commit();
        assertTrue(open(R.id.action_brapi_import) instanceof BrapiWishlistImportFragment);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Expected URL scheme"));
    }

    @Test
    public void wishlistImportOfNoStudiesSaysSo() throws Exception {
        // The server holds no studies in this test, so the screen reports an empty result.
        BrapiWishlistImportFragment screen = (BrapiWishlistImportFragment) open(R.id.action_brapi_import);
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.brapi_wishlist_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.getBinding().progressBar.getVisibility());
    }

    @Test
    public void tappingAPieSliceHighlightsIt() {
        View summary = activity.getLayoutInflater().inflate(R.layout.fragment_data_summary, null);
        PieChart pie = summary.findViewById(R.id.summary_pie_chart);
        // Slice values 1, 1 and 2 take a quarter, a quarter and a half of the circle.
        pie.setData(new PieData(new PieDataSet(java.util.Arrays.asList(new PieEntry(1), new PieEntry(1), new PieEntry(2)))));
        // The 200 by 200 layout puts the centre at (100, 100).
        pie.layout(0, 0, 200, 200);
        // Slices run clockwise from the top: a tap right of the centre is in the first quarter.
        tap(pie, 190, 90);
        assertEquals(0, pie.getHighlighted().x);
        // (170, 170) lies below and right of the centre, in the second quarter, which is slice 1
        // with value 1.
        tap(pie, 170, 170);
        assertEquals(1, pie.getHighlighted().x);
        assertEquals(1f, pie.getHighlighted().y, 0f);
        // (10, 90) lies left of the centre, inside the half that belongs to slice 2.
        tap(pie, 10, 90);
        assertEquals(2, pie.getHighlighted().x);
        // The corner (199, 199) is about 140 pixels from the centre, beyond the pie's edge, so
        // nothing is highlighted.
        tap(pie, 199, 199);
        assertEquals(null, pie.getHighlighted());
    }

    /**
     * Sends a single ACTION_UP at the given point, with the down time and event time both set to
     * now.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
