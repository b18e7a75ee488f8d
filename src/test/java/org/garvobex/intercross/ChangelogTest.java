/*
 * Tests for the changelog dialog opened from the toolbar menu, which first shows two releases,
 * loads a third when its "more" button is pressed, and has buttons that open the store page and
 * close it. A second test covers a list sheet with optional icons and the open and delete actions
 * of an image adapter row. The texts helper reads one text view from each laid-out row, so the
 * list is measured and laid out again after every change before texts are read.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageAdapter;

import info.InfoDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sheet.ListSheet;

@RunWith(RobolectricTestRunner.class)
public class ChangelogTest {

    /**
     * Rows without a view of that id are skipped, so the result holds only rows that have one, in
     * child order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static MainActivity main() {
        // The activity is fully set up, and any activity started during launch is discarded so
        // later reads see only what the test causes.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    @Test
    public void dialogShowsTheReleasesAndItsButtonsWork() throws InterruptedException {
        MainActivity activity = main();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_changelog, 0);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.changelog_list);
        // Releases load after the dialog appears, so the test waits until at least one row is
        // bound.
        Waits.until(() -> list.getChildCount() > 0);
        list.measure(0, 0);
        // A 5000-pixel-tall layout gives room for every release row to be created.
        list.layout(0, 0, 1000, 5000);
        // The progress view is hidden once the releases have loaded.
        assertEquals(View.GONE, dialog.findViewById(R.id.changelog_progress).getVisibility());
        assertEquals("What's new in version 1.0", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(List.of("Version 1.0", "Version 0.9"), texts(list, R.id.changelog_title));
        // The 0.8 release is not loaded yet, so its text is absent.
        assertFalse(texts(list, R.id.changelog_text).contains("New: Bluetooth label printing"));

        dialog.findViewById(R.id.changelog_more_button).performClick();
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        // The list must be laid out again for the newly loaded row to exist as a child.
        list.layout(0, 0, 1000, 5000);
        assertEquals(List.of("Version 1.0", "Version 0.9", "Version 0.8"), texts(list, R.id.changelog_title));
        assertTrue(texts(list, R.id.changelog_text).contains("New: Bluetooth label printing"));

        // The negative button opens the app's store page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=org.garvobex.intercross", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button dismisses the dialog.
        assertFalse(dialog.isShowing());

        new InfoDialogBuilder().show(activity);
        ShadowLooper.idleMainLooper();
        // The dialog shown by InfoDialogBuilder hides its negative button.
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void iconSheetShowsItsRowsAndImageActionsToastTheirItem() {
        MainActivity activity = main();
        // A one-element array lets the lambda record which row was picked.
        int[] picked = {-1};
        Drawable icon = new ColorDrawable(0xFF2E7D32);
        // Only the first row gets an icon; the null entry leaves the second without one.
        ListSheet sheet = new ListSheet(activity, new String[] {"Planned cross", "Parent"}, new Drawable[] {icon, null},
                (shown, which) -> picked[0] = which);
        sheet.show();
        ShadowLooper.idleMainLooper();
        // Three steps up from a title view reach the sheet's RecyclerView, so this relies on how
        // the row layout is nested.
        RecyclerView rows = (RecyclerView) sheet.findViewById(R.id.sheet_title).getParent().getParent().getParent();
        assertEquals(List.of("Planned cross", "Parent"), texts(rows, R.id.sheet_title));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.sheet_subtitle).getVisibility());
        assertEquals(icon, ((android.widget.ImageView) rows.getChildAt(0).findViewById(R.id.sheet_icon)).getDrawable());
        // A row whose icon is null hides its icon view.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.sheet_icon).getVisibility());
        rows.getChildAt(1).performClick();
        assertEquals(1, picked[0]);
        // Picking a row reports its index, here 1, and dismisses the sheet.
        assertFalse(sheet.isShowing());

        RecyclerView list = new RecyclerView(activity);
        // The list with its layout manager serves only as the parent passed to onCreateViewHolder.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        ImageAdapter images = new ImageAdapter(activity.getSupportFragmentManager().getFragments().get(0),
                Collections.singletonList(new ImageAdapter.Model("cross_12.png")));
        ImageAdapter.Holder holder = images.onCreateViewHolder(list, 0);
        images.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.image_open).performClick();
        // Each image action shows a toast naming the file of the bound model.
        assertEquals("This will open cross_12.png", ShadowToast.getTextOfLatestToast());
        holder.itemView.findViewById(R.id.image_delete).performClick();
        assertEquals("This will delete cross_12.png", ShadowToast.getTextOfLatestToast());
    }
}
