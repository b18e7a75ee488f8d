/*
 * Robolectric tests of the cross tracker's file import flow. start() stores a fresh temporary
 * storage root in the default preferences before MainActivity is built, then finds the tracker
 * through the nav host. The helpers idle the main looper before they look up a dialog by its
 * fragment tag, click list rows and read row texts. files() seeds the Import subfolder, and
 * rememberLast turns on remembering and stores a last-import URI. The tests check the source
 * choice, the explorer listing, the permission path below API 29, the success and failure results
 * kept in the tracker's importScope, and how the permissions helper places its rationale dialog.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.chip.Chip;

import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.fragments.CrossTrackerFragment;
import org.garvobex.intercross.settings.SettingsScreensTest;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

import androidx.preference.PreferenceManager;
import app.fileimport.FileFailure;
import app.fileimport.FileSuccess;
import permissions.PermissionsHelperImpl;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

@RunWith(RobolectricTestRunner.class)
public class FileImportTest {

    /**
     * Written as a literal permission name; it is used both when requesting and when reporting
     * grant results.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File root;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private CrossTrackerFragment tracker;

    @Before
    public void start() throws IOException {
        // The folder lives under the rule's directory, which TemporaryFolder deletes after each
        // test, so no test sees another test's files.
        root = temp.newFolder("root");
        // commit() writes synchronously, so the root is stored before the activity below is
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("storage_directory", Uri.fromFile(root).toString()).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The start destination is the nav host child manager's primary navigation fragment, so
        // this is the cross tracker shown at launch.
        tracker = (CrossTrackerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idling first lets pending fragment transactions commit. The result is null when no fragment
     * has the tag, which tests use to assert that a dialog never opened.
     */
    private static Dialog dialog(FragmentManager manager, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment shown = (DialogFragment) manager.findFragmentByTag(tag);
        return shown == null ? null : shown.getDialog();
    }

    private static void pick(Dialog list, int index) {
        AlertDialog alert = (AlertDialog) list;
        // Passing the index as both position and id imitates a tap on that row. The idle
        // afterwards runs whatever the click posted.
        alert.getListView().performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns each adapter item's text in adapter order, so assertions also check sorting and
     * filtering.
     */
    private static String[] items(Dialog list) {
        ListAdapter adapter = ((AlertDialog) list).getListView().getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        return items;
    }

    /**
     * mkdirs creates root/Import if it is missing. createNewFile makes empty files and leaves
     * existing ones untouched.
     */
    private void files(String... names) throws IOException {
        File folder = new File(root, "Import");
        folder.mkdirs();
        for (String name : names) {
            new File(folder, name).createNewFile();
        }
    }

    /**
     * Remembering is switched on through the settings screen before the URI is stored, so the
     * import choice dialog offers it as a second row.
     */
    private void rememberLast(String uri) {
        SettingsScreensTest.turnOn(activity, R.id.file_import_settings, "remember_import");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("last_import", uri).commit();
    }

    @Test
    public void chooseSourceThenLocalStorageListsTheImportFilesAndHandsOnTheChosenOne() throws IOException {
        // Created out of order and mixed with non-import names: only a.csv, b.xls and c.xlsx may
        // be listed, sorted by name. The directory named sub.csv must be skipped as well.
        files("b.xls", "a.csv", "notes.txt", "c.xlsx", "d.CSV.bak");
        new File(root, "Import/sub.csv").mkdir();
        // The remembered file does not exist, yet it is still offered as the second choice below
        // "Local storage".
        rememberLast("file:///gone.csv");
        activity.findViewById(R.id.tracker_import_button).performClick();
        Dialog choice = dialog(activity.getSupportFragmentManager(), "ListAddDialog");
        assertEquals("[Local storage, file:///gone.csv]", java.util.Arrays.toString(items(choice)));
        pick(choice, 0);
        Dialog explorer = dialog(tracker.getParentFragmentManager(), "FileExploreDialogFragment");
        assertEquals("[a.csv, b.xls, c.xlsx]", java.util.Arrays.toString(items(explorer)));
        // Row 1 of the sorted list is b.xls. Its URI becomes the result and also the new
        // last_import value.
        pick(explorer, 1);
        FileSuccess result = (FileSuccess) tracker.importScope.result;
        assertEquals(Uri.fromFile(new File(root, "Import/b.xls")), result.file.getUri());
        assertEquals(result.file.getUri().toString(), PreferenceManager.getDefaultSharedPreferences(activity).getString("last_import", null));
    }

    @Test
    public void withoutARememberedImportLocalStorageOpensAtOnceAndTheFolderIsMade() {
        activity.findViewById(R.id.tracker_import_button).performClick();
        assertNull(dialog(activity.getSupportFragmentManager(), "ListAddDialog"));
        assertEquals(0, items(dialog(tracker.getParentFragmentManager(), "FileExploreDialogFragment")).length);
        assertTrue(new File(root, "Import").isDirectory());
    }

    @Test
    public void withoutAStorageRootNoExplorerOpens() {
        // With the storage_directory key gone there is no root to browse, so no explorer dialog is
        // added.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("storage_directory").commit();
        tracker.importHelper.openFileExplorer(tracker);
        assertNull(dialog(tracker.getParentFragmentManager(), "FileExploreDialogFragment"));
    }

    @Test
    public void belowApi29ReadPermissionIsAskedFirstWithRationaleAndTheGrantOpensTheExplorer() throws IOException {
        files("a.csv");
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 28 takes the read-permission path. The static field outlives the
        // test, so the finally block restores it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            tracker.importHelper.showImportChoice(tracker);
            // The helper asks with request code 123 and opens nothing until a result arrives.
            assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
            assertNull(dialog(tracker.getParentFragmentManager(), "FileExploreDialogFragment"));

            // -1 is PERMISSION_DENIED, and a denial leaves the explorer closed.
            activity.onRequestPermissionsResult(123, new String[]{READ}, new int[]{-1});
            assertNull(dialog(tracker.getParentFragmentManager(), "FileExploreDialogFragment"));

            // Once the system says a rationale should be shown, the next import attempt shows
            // RationaleDialogFragmentCompat instead of asking directly.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
            tracker.importHelper.showImportChoice(tracker);
            AlertDialog rationale = (AlertDialog) dialog(activity.getSupportFragmentManager(), "RationaleDialogFragmentCompat");
            assertTrue(rationale.isShowing());
            // Clearing the recorded request proves that the following request comes from the
            // rationale's positive button.
            ReflectionHelpers.setField(shadowOf(activity), "lastRequestedPermission", null);
            rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
            // 0 is PERMISSION_GRANTED. The grant opens the explorer, which lists the single a.csv.
            activity.onRequestPermissionsResult(123, new String[]{READ}, new int[]{0});
            assertEquals(1, items(dialog(tracker.getParentFragmentManager(), "FileExploreDialogFragment")).length);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aSuccessShowsTheDialogWhosePositiveButtonRunsTheImportCallback() throws IOException {
        files("a.csv");
        rememberLast(Uri.fromFile(new File(root, "Import/a.csv")).toString());
        activity.findViewById(R.id.tracker_import_button).performClick();
        pick(dialog(activity.getSupportFragmentManager(), "ListAddDialog"), 1);
        assertTrue(tracker.importScope.result instanceof FileSuccess);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        Chip planned = activity.findViewById(R.id.tracker_chip_first);
        assertFalse(planned.isChecked());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(planned.isChecked());
    }

    @Test
    public void aFailureIsReportedToTheScopeWithoutTheDialog() {
        // The remembered file was never created, so choosing it yields a FileFailure. The choice
        // closes, no new dialog appears and a toast starting "Import failed" is shown.
        rememberLast(Uri.fromFile(new File(root, "Import/deleted.csv")).toString());
        activity.findViewById(R.id.tracker_import_button).performClick();
        Dialog choice = dialog(activity.getSupportFragmentManager(), "ListAddDialog");
        pick(choice, 1);
        assertTrue(tracker.importScope.result instanceof FileFailure);
        assertFalse(choice.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == choice);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Import failed"));
    }

    @Test
    public void permissionsHelperAsksFromActivityOrFragmentAndShowsOneRationaleUnlessStateIsSaved() {
        PermissionsHelperImpl fromActivity = new PermissionsHelperImpl(0, activity);
        fromActivity.requestPermissions(new String[]{READ}, 7);
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        fromActivity.showRationale("why", "ok", "no", -1, READ);
        ShadowLooper.idleMainLooper();
        fromActivity.showRationale("why", "ok", "no", -1, READ);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RationaleDialogFragmentCompat).count());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("RationaleDialogFragmentCompat");
        assertEquals(123, shown.requireArguments().getInt("requestCode"));

        PermissionsHelperImpl fromFragment = new PermissionsHelperImpl(1, tracker);
        // A fragment-based helper reports the hosting activity as its context and shows the
        // rationale in the fragment's child manager.
        assertTrue(fromFragment.getContext() == activity);
        fromFragment.showRationale("why", "ok", "no", -1, READ);
        assertTrue(dialog(tracker.getChildFragmentManager(), "RationaleDialogFragmentCompat") != null);

        // After pause and stop the state is saved, so a rationale requested through the parent
        // fragment is not added.
        controller.pause().stop();
        new PermissionsHelperImpl(1, tracker.getParentFragment()).showRationale("why", "ok", "no", -1, READ);
        ShadowLooper.idleMainLooper();
        assertNull(tracker.getParentFragment().getChildFragmentManager().findFragmentByTag("RationaleDialogFragmentCompat"));
    }
}
