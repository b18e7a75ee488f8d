/*
 * Tests the cross tracker's add menu and toolbar back button in MainActivity, and a set of
 * stand-alone UI helpers: a progress dialog, a snackbar job, an options popup, an animated toggle,
 * text-field end icons, and a date picker button. start() saves a storage directory preference
 * before building the activity, so the tracker starts with a folder to work in. Each helper check
 * builds its views by hand in the activity's content view, clicks one control, and asserts the
 * resulting state. The clicks happen in sequence, and later asserts depend on the earlier entries
 * in the shared list.
 */
package org.garvobex.intercross.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DatePickerButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.ProgressActionDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import popup.AnimatedToggle;
import popup.OptionsPopup;
import textfield.ClearTextEndIcon;
import textfield.PasswordToggleEndIcon;
import util.SnackbarJob;

/** The cross tracker's add menu, main back, and the dialogs, snackbars, popups and icons of ClickHandler. */
@RunWith(RobolectricTestRunner.class)
public class TrackerDialogsTest {

    private MainActivity activity;
    private NavController nav;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void start() throws IOException {
        // Written with commit() before the activity is built, so the activity reads this folder
        // when it starts.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("storage_directory", Uri.fromFile(temp.newFolder()).toString()).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    @Test
    public void addMenuOffersImportAndWishAndMainBackGoesBack() {
        activity.findViewById(R.id.tracker_add_button).performClick();
        ShadowLooper.idleMainLooper();
        // The menu is a DialogFragment tagged "ListAddDialog"; the AlertDialog is taken from it to
        // reach the title and the list.
        AlertDialog menu = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ListAddDialog")).getDialog();
        assertEquals(activity.getString(R.string.tracker_add_title), ((TextView) menu.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.tracker_add_wish), menu.getListView().getAdapter().getItem(1));
        // Item 0 (import) opens a FileExploreDialogFragment inside the navigation host's child
        // manager; item 1 is the wish entry.
        menu.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host.getChildFragmentManager().findFragmentByTag("FileExploreDialogFragment"));

        nav.navigate(R.id.metadata_list);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks the toolbar's ImageButtons but skips header_button, so only the navigation (up)
        // button is pressed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && child.getId() != R.id.header_button) {
                child.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.cross_tracker, nav.getCurrentDestination().getId());
    }

    @Test
    public void progressDialogRunsItsActionAndCloses() {
        List<String> ran = new ArrayList<>();
        ProgressActionDialog dialog = new ProgressActionDialog(activity, "Go?", () -> ran.add("action"));
        dialog.show();
        // The action runs during the click itself, since the list is checked right away without
        // idling; the dialog then closes with its bar invisible.
        dialog.findViewById(R.id.progress_action_ok).performClick();
        assertEquals(List.of("action"), ran);
        assertFalse(dialog.isShowing());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.progress_action_bar).getVisibility());
    }

    @Test
    public void snackbarActionPopupRowsToggleAndTextIconsDoTheirWork() {
        List<Object> ran = new ArrayList<>();
        FrameLayout root = activity.findViewById(android.R.id.content);
        SnackbarJob job = new SnackbarJob(root, "Saved");
        job.actionText = "Undo";
        job.action = () -> ran.add("undo");
        // The main looper is drained so the snackbar is shown and its action button is attached
        // before it is clicked.
        Snackbar snackbar = job.show();
        ShadowLooper.idleMainLooper();
        ((Button) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action)).performClick();
        assertEquals(List.of("undo"), ran);

        Button anchor = new Button(activity);
        root.addView(anchor);
        // Three rows and two listeners. The assert below shows that clicking row 1 calls the
        // second listener with the anchor view, which lands at index 1 after "undo".
        OptionsPopup popup = new OptionsPopup(anchor, new String[]{"Edit", "Delete", "Cancel"},
                view -> ran.add("edit"), view -> ran.add(view));
        anchor.performClick();
        assertTrue(popup.window.isShowing());
        RecyclerView rows = (RecyclerView) popup.window.getContentView();
        // The popup's RecyclerView is measured and laid out by hand at 400 × 400, because its rows
        // exist as children only after layout.
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 400);
        rows.getChildAt(1).performClick();
        assertEquals(anchor, ran.get(1));
        assertFalse(popup.window.isShowing());

        View first = new View(activity);
        View second = new View(activity);
        AnimatedToggle toggle = new AnimatedToggle(first, second);
        // The id is set after the toggle is built. Clicking first then starts only firstAnimator.
        first.setId(R.id.toggle_first);
        first.performClick();
        assertTrue(toggle.firstAnimator.isStarted() && !toggle.secondAnimator.isStarted());

        TextInputLayout clear = new TextInputLayout(activity);
        clear.addView(new TextInputEditText(clear.getContext()));
        clear.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        ClearTextEndIcon clearIcon = new ClearTextEndIcon(clear);
        clearIcon.editText.setText("abc");
        // Clicking the end icon empties the field and hides the icon.
        clear.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("", clearIcon.editText.getText().toString());
        assertFalse(clear.isEndIconVisible());

        TextInputLayout password = new TextInputLayout(activity);
        EditText field = new TextInputEditText(password.getContext());
        password.addView(field);
        password.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        new PasswordToggleEndIcon(password);
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Clicking the toggle removes the password transformation, leaving the method null, so the
        // text shows in clear.
        password.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals(null, field.getTransformationMethod());

        Button date = new Button(activity);
        DatePickerButton picker = new DatePickerButton(activity.getSupportFragmentManager(), date);
        date.performClick();
        // The picker is added by a fragment transaction, which is checked only after the main
        // looper has run it.
        ShadowLooper.idleMainLooper();
        assertTrue(picker.picker.isAdded());
    }
}
