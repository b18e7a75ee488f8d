/*
 * Inflates single screens and rows through DataBindingUtil, sets their variables and checks what
 * the bound views show after each executePendingBindings. A variable set through its setter marks
 * its own expressions dirty. A public field assigned directly needs invalidateAll before the next
 * pass picks it up, and the tests use both paths.
 */
package org.garvobex.intercross.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CheckableItemBinding;
import app.ui.binding.EventListBinding;
import app.ui.binding.PageControlBinding;
import app.ui.binding.SearchFormBinding;

import model.CodePattern;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' bound values, each through its binding as DataBindingUtil inflates it. */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());

    /**
     * Generic, so each test gets its own binding type without a cast; the first pass runs before
     * the binding is returned, so the views already show their default values.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void crossIdPrefillFollowsThePattern() {
        SearchFormBinding form = inflate(R.layout.fragment_events);
        CodePattern pattern = new CodePattern();
        pattern.fixed = true;
        pattern.code = "IC-0042";
        // codePattern and hint are assigned as fields, which marks nothing dirty, so invalidateAll
        // is called before the pass.
        form.codePattern = pattern;
        form.hint = "Female";
        form.setSearchText("Search crosses");
        form.invalidateAll();
        form.executePendingBindings();
        // With fixed set, the code field shows the pattern's code unchanged.
        assertEquals("IC-0042", form.codeEditText.getText().toString());
        assertEquals("Female", form.hintInputLayout.getHint().toString());
        assertEquals("Search crosses", form.searchInputLayout.getHint().toString());

        // With generated set instead, each full rebind writes a fresh version 4 UUID, so two
        // passes give different text.
        pattern.fixed = false;
        pattern.generated = true;
        form.invalidateAll();
        form.executePendingBindings();
        String first = form.codeEditText.getText().toString();
        assertTrue(first.matches("[0-9a-f]{8}-[0-9a-f]{4}-4[0-9a-f]{3}-[0-9a-f]{4}-[0-9a-f]{12}"));
        form.invalidateAll();
        form.executePendingBindings();
        assertFalse(first.equals(form.codeEditText.getText().toString()));

        pattern.generated = false;
        // The setter dirties only its own expression: the search hint updates without
        // invalidateAll, and the hint that was set as a field keeps its old value.
        form.setSearchText("Other");
        form.executePendingBindings();
        assertEquals("Other", form.searchInputLayout.getHint().toString());
        assertEquals("Female", form.hintInputLayout.getHint().toString());
    }

    @Test
    public void eventDetailRowsFollowTheirTextAndFilter() {
        EventListBinding events = inflate(R.layout.fragment_event_detail);
        String empty = events.titleText.getResources().getString(R.string.event_detail_title_empty);
        String title = events.titleText.getResources().getString(R.string.event_detail_title);
        // With no filter and no action text, both action rows are GONE and the title uses the
        // empty-state string.
        assertEquals(View.GONE, events.firstActionContainer.getVisibility());
        assertEquals(View.GONE, events.secondActionContainer.getVisibility());
        assertEquals(empty, events.titleText.getText().toString());

        // A non-null filter shows the second action with the filter as its label and switches the
        // title to the normal string.
        events.setFilter("F-12");
        events.executePendingBindings();
        assertEquals(View.VISIBLE, events.secondActionContainer.getVisibility());
        assertEquals("F-12", events.secondActionButton.getText().toString());
        assertEquals(title, events.titleText.getText().toString());

        // firstActionText is a field, so invalidateAll is needed; the null filter hides the second
        // action again, while the shown first action keeps the normal title.
        events.firstActionText = "Harvest";
        events.setFilter(null);
        events.invalidateAll();
        events.executePendingBindings();
        assertEquals(View.VISIBLE, events.firstActionContainer.getVisibility());
        assertEquals("Harvest", events.firstActionButton.getText().toString());
        assertEquals(View.GONE, events.secondActionContainer.getVisibility());
        assertEquals(title, events.titleText.getText().toString());

        // The selected index goes straight into the status layout's visibility: View.INVISIBLE in
        // gives INVISIBLE out.
        events.setSelectedIndex(View.INVISIBLE);
        events.executePendingBindings();
        assertEquals(View.INVISIBLE, events.statusLayout.getVisibility());
    }

    @Test
    public void brapiImportProgressShowsOnlyInStateZero() {
        PageControlBinding page = inflate(R.layout.fragment_brapi_import);
        // Before any setState the bar shows, the same as in state 0; state 1 hides it with GONE,
        // and state 0 brings it back.
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        page.setState(1);
        page.executePendingBindings();
        assertEquals(View.GONE, page.progressBar.getVisibility());
        page.setState(0);
        page.executePendingBindings();
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
    }

    @Test
    public void parentRowShowsLabelAndCheck() {
        CheckableItemBinding row = inflate(R.layout.list_item_selectable_parent_row);
        row.setLabel("P-7 female");
        row.setChecked(true);
        row.executePendingBindings();
        assertEquals("P-7 female", row.labelView.getText().toString());
        assertTrue(row.checkBox.isChecked());
        // A null checked value leaves the box unchecked and keeps the label as set.
        row.setChecked(null);
        row.executePendingBindings();
        assertFalse(row.checkBox.isChecked());
        assertEquals("P-7 female", row.labelView.getText().toString());
    }
}
