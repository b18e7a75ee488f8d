/*
 * The About screen's licence list, reached from the toolbar menu, shows library rows whose
 * version, divider colour, creator link, project link and licence dialog are checked for one
 * entry. The adapter is also read directly, because only laid-out rows can be found as child
 * views.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scan.LinkItem;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Scans only the rows currently laid out as children and returns the first whose name matches;
     * it returns null when the row is not bound yet or is off screen.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.libraryName);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Clicks the view, then takes the next started activity, so any earlier starts must be drained
     * first or they would be returned here.
     */
    private static String opened(ShadowActivity shadow, View view) {
        view.performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void licencesListShowsTheLibrariesOpensTheirLinksAndLicenceText() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Discards whatever activity the launch itself started, so later reads see only the starts
        // caused by clicks.
        shadow.getNextStartedActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_about, 0);
        // Runs the queued navigation so the current destination is the About screen before it is
        // checked.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.about, host.getNavController().getCurrentDestination().getId());

        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.about_list);
        // Rows are bound after the screen appears, so the test polls until the row exists.
        Waits.until(() -> row(list, "FastAdapter") != null);
        View fastAdapter = row(list, "FastAdapter");
        assertEquals("5.7.0", ((TextView) fastAdapter.findViewById(R.id.libraryVersion)).getText().toString());
        assertEquals(activity.getColor(R.color.opensource_divider), ((android.graphics.drawable.ColorDrawable) fastAdapter.findViewById(R.id.libraryBottomDivider).getBackground()).getColor());
        // The creator field opens the author's link, while a click on the row itself opens the
        // project page.
        assertEquals("http://mikepenz.com/", opened(shadow, fastAdapter.findViewById(R.id.libraryCreator)));
        assertEquals("https://github.com/mikepenz/FastAdapter", opened(shadow, fastAdapter));
        fastAdapter.findViewById(R.id.libraryLicense).performClick();
        // The licence click shows a dialog, and its message view holds the licence text.
        String licence = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(licence, licence.startsWith("Licensed under the Apache License, Version 2.0") && licence.contains("https://www.apache.org/licenses/LICENSE-2.0"));
        List<String> names = new ArrayList<>();
        // Reading the adapter covers every item, including rows never laid out, which row cannot
        // find.
        FastAdapter<?> items = (FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < items.getItemCount(); i++) {
            names.add(((LinkItem) items.getItem(i)).entry.library.getLibraryName());
        }
        assertTrue(names.containsAll(List.of("AboutLibraries", "FastAdapter", "Material Components for Android")));
    }
}
