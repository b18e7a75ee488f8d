/*
 * Tests the storage screen opened from MainActivity's toolbar. Its bottom bar swaps a
 * TreePickerFragment and a DocumentPickerFragment into one container. The directory tab defines a
 * storage folder through an ACTION_OPEN_DOCUMENT_TREE result and moves it to another folder,
 * copying the files; the files tab lists a picked tree. TreeProvider is installed over a temporary
 * folder before the activity starts, and every Uri is built from its AUTHORITY with "primary:"
 * document ids. Because moves finish asynchronously, the tests wait on the text shown. The last
 * test drives ClickHandler's toolbar back action against a ViewPager2.
 */
package org.garvobex.intercross.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ClickHandler;
import app.clicks.DocumentPickerFragment;
import app.clicks.TreePickerFragment;
import app.tabs.StorageTabsFragment;
import app.tabs.ToolbarFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.garvobex.intercross.R;
import org.garvobex.intercross.Waits;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The storage screen's tab shell and the storage directory's definition. */
@RunWith(RobolectricTestRunner.class)
public class StorageTabsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void bottomBarSwitchesTheTabAndTheStorageTreeIsDefinedMovedAndLoaded() throws Exception {
        File tree = temp.newFolder("sd");
        new File(tree, "Intercross").mkdir();
        new File(tree, "Intercross/crosses.csv").createNewFile();
        // Installed before the activity is built; the document ids used below map to folders under
        // tree, for example "primary:moved" to tree/moved, as the file checks show.
        TreeProvider.install(tree);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StorageTabsFragment tabs = openStorage(activity);
        View shell = tabs.requireView();
        assertEquals(activity.getString(R.string.storage_title), ((Toolbar) shell.findViewById(R.id.toolbar)).getTitle().toString());
        BottomNavigationView bar = shell.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.storage_files_tab);
        // Each tab switch replaces the container's fragment in a transaction, which only takes
        // effect once the main looper is drained.
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof TreePickerFragment);
        bar.setSelectedItemId(R.id.storage_directory_tab);
        ShadowLooper.idleMainLooper();
        Fragment shown = tabs.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        DocumentPickerFragment directory = (DocumentPickerFragment) shown;

        directory.requireView().findViewById(R.id.storage_define_button).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The root "primary:" is chosen, with read and write grant flags, so the activity can
        // persist the permission checked below.
        Uri chosen = DocumentsContract.buildTreeDocumentUri(TreeProvider.AUTHORITY, "primary:");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(chosen)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        // Defining the root shows the document Uri of its Intercross subfolder, not the chosen
        // tree, and lists that subfolder's files.
        String saved = DocumentsContract.buildDocumentUriUsingTree(chosen, "primary:Intercross").toString();
        assertEquals(saved, ((TextView) directory.requireView().findViewById(R.id.storage_directory_text)).getText().toString());
        assertEquals(List.of("crosses.csv"), directory.fileNames);
        assertEquals(chosen, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        new File(tree, "moved").mkdir();
        directory.requireView().findViewById(R.id.storage_move_button).performClick();
        Uri moved = DocumentsContract.buildTreeDocumentUri(TreeProvider.AUTHORITY, "primary:moved");
        // The move result carries no grant flags. Afterwards the only persisted permission is for
        // the new tree, so the old grant has been released.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(moved));
        String movedText = DocumentsContract.buildDocumentUriUsingTree(moved, "primary:moved").toString();
        TextView directoryText = directory.requireView().findViewById(R.id.storage_directory_text);
        // The move copies files asynchronously, so the test waits for the text before checking
        // that crosses.csv exists in the new folder.
        Waits.until(() -> movedText.equals(directoryText.getText().toString()));
        assertTrue(new File(tree, "moved/crosses.csv").exists());
        assertEquals(List.of(moved), activity.getContentResolver().getPersistedUriPermissions().stream().map(UriPermission::getUri).collect(Collectors.toList()));

        bar.setSelectedItemId(R.id.storage_files_tab);
        ShadowLooper.idleMainLooper();
        TreePickerFragment files = (TreePickerFragment) tabs.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        files.requireView().findViewById(R.id.storage_pick_button).performClick();
        Uri picked = DocumentsContract.buildTreeDocumentUri(TreeProvider.AUTHORITY, "primary:Intercross");
        // Picking the Intercross tree on the files tab shows its single file name once the
        // asynchronous listing finishes.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        TextView names = files.requireView().findViewById(R.id.storage_tree_text);
        Waits.until(() -> "crosses.csv".equals(names.getText().toString()));
    }

    @Test
    public void aFolderDefinedIsSavedAndMovedWithItsFilesAndTheBackArrowReturnsToTheTracker() throws Exception {
        File tree = temp.newFolder("sd");
        new File(tree, "FieldBook").mkdir();
        new File(tree, "Archive2025").mkdir();
        Files.writeString(tree.toPath().resolve("FieldBook/plots_2025.csv"), "plot,row\n1,4\n");
        Files.writeString(tree.toPath().resolve("FieldBook/parents.csv"), "id,name\n7,Ames\n");
        TreeProvider.install(tree);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StorageTabsFragment tabs = openStorage(activity);
        // The directory tab is the one shown when the storage screen opens, so no tab switch is
        // needed here.
        DocumentPickerFragment directory = (DocumentPickerFragment) tabs.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        TextView text = directory.requireView().findViewById(R.id.storage_directory_text);
        String key = activity.getString(R.string.key_storage_directory);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        Uri fieldBook = DocumentsContract.buildTreeDocumentUri(TreeProvider.AUTHORITY, "primary:FieldBook");
        directory.requireView().findViewById(R.id.storage_define_button).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(fieldBook));
        // For this folder, both the screen and the key_storage_directory preference hold the
        // chosen tree Uri itself.
        assertEquals(fieldBook.toString(), text.getText().toString());
        assertEquals(fieldBook.toString(), preferences.getString(key, null));
        // A cancelled result from either picker must leave the saved folder unchanged.
        for (int button : new int[]{R.id.storage_define_button, R.id.storage_move_button}) {
            directory.requireView().findViewById(button).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            assertEquals(fieldBook.toString(), preferences.getString(key, null));
        }

        Uri archive = DocumentsContract.buildTreeDocumentUri(TreeProvider.AUTHORITY, "primary:Archive2025");
        directory.requireView().findViewById(R.id.storage_move_button).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(archive));
        String archived = DocumentsContract.buildDocumentUriUsingTree(archive, "primary:Archive2025").toString();
        // After the move, the text and the preference both hold Archive2025's document Uri, and
        // both CSVs are copied there with their exact contents.
        Waits.until(() -> archived.equals(text.getText().toString()));
        assertEquals(archived, preferences.getString(key, null));
        assertEquals("plot,row\n1,4\n", Files.readString(tree.toPath().resolve("Archive2025/plots_2025.csv")));
        assertEquals("id,name\n7,Ames\n", Files.readString(tree.toPath().resolve("Archive2025/parents.csv")));

        NavController nav = NavHostFragment.findNavController(tabs);
        // The back arrow of the storage screen's own toolbar returns to the cross tracker.
        pressBackArrow(tabs.requireView().findViewById(R.id.toolbar));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.cross_tracker, nav.getCurrentDestination().getId());
    }

    /** Clicks the toolbar's navigation button, its only ImageButton. */
    public static void pressBackArrow(Toolbar toolbar) {
        // Every ImageButton child is clicked, so this relies on the navigation button being the
        // only one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Opens storage through the activity toolbar's menu item, drains the main looper so navigation
     * completes, and returns the host's primary fragment.
     */
    private static StorageTabsFragment openStorage(MainActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.storage, 0);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (StorageTabsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void toolbarBackGoesToThePreviousPageOfItsPager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        // A three-page adapter whose pages fill the pager; no binding is needed, since only the
        // current index is checked.
        pager.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(page) { };
            }

            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 3;
            }
        });
        // No smooth scroll, so the current item is 2 immediately, without running any animation.
        pager.setCurrentItem(2, false);
        // The view passed is null; the handler works on the pager held by the ToolbarFragment and
        // moves it from page 2 to page 1.
        new ClickHandler(2, new ToolbarFragment(pager)).onClick(null);
        assertEquals(1, pager.getCurrentItem());
    }
}
