/*
 * Inflates each listed layout through DataBindingUtil and checks the binding class it yields, the
 * binding's link to its root, the root's tag and the binding's exposed views. It then calls
 * DataBinderMapperImpl directly to see how it treats an unknown layout id, a wrong or missing root
 * tag and view arrays. Both tests use one inflater from a MainActivity that Robolectric has set
 * up.
 */
package org.garvobex.intercross.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.garvobex.intercross.DataBinderMapperImpl;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.*;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Built once per test instance, and JUnit makes a new instance for each test, so each test
     * inflates against a freshly set-up activity.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        Map<Integer, Class<?>> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.activity_main, HeaderToolbarBinding.class);
        layouts.put(R.layout.fragment_barcode_scan, ScannerFragmentBinding.class);
        layouts.put(R.layout.fragment_brapi_import, PageControlBinding.class);
        layouts.put(R.layout.fragment_cross_block, TableNavigationBinding.class);
        layouts.put(R.layout.fragment_cross_project_creator, FormBinding.class);
        layouts.put(R.layout.fragment_cross_tracker, MainActivityBinding.class);
        layouts.put(R.layout.fragment_data_summary, DashboardBinding.class);
        layouts.put(R.layout.fragment_event_detail, EventListBinding.class);
        layouts.put(R.layout.fragment_event_detail_backup, EventFormBinding.class);
        layouts.put(R.layout.fragment_events, SearchFormBinding.class);
        layouts.put(R.layout.fragment_import_zpl, SimpleTextBinding.class);
        layouts.put(R.layout.fragment_metadata_form, EditTextBinding.class);
        layouts.put(R.layout.fragment_metadata_list, RecyclerBinding.class);
        layouts.put(R.layout.fragment_parents, binding.ParentsBinding.class);
        layouts.put(R.layout.fragment_pattern, binding.PatternBinding.class);
        layouts.put(R.layout.fragment_pollen_manager, binding.PollenManagerBinding.class);
        layouts.put(R.layout.fragment_preferences, binding.PreferencesBinding.class);
        layouts.put(R.layout.fragment_search, binding.SearchBinding.class);
        layouts.put(R.layout.fragment_wf_choose_female, binding.WfChooseFemaleBinding.class);
        layouts.put(R.layout.fragment_wf_choose_male, binding.WfChooseMaleBinding.class);
        layouts.put(R.layout.fragment_wf_choose_wish_type, binding.WfChooseWishTypeBinding.class);
        layouts.put(R.layout.fragment_wf_choose_wish_values, binding.WfChooseWishValuesBinding.class);
        layouts.put(R.layout.fragment_wf_summary, binding.WfSummaryBinding.class);
        layouts.put(R.layout.fragment_wishlist, binding.WishlistBinding.class);
        layouts.put(R.layout.list_item_corner, binding.ListItemCornerBinding.class);
        layouts.put(R.layout.list_item_cross_count_row, binding.ListItemCrossCountRowBinding.class);
        layouts.put(R.layout.list_item_events, binding.StatusView.class);
        layouts.put(R.layout.list_item_header, ProgressItemBinding.class);
        layouts.put(R.layout.list_item_metadata, TextInputFragmentBinding.class);
        layouts.put(R.layout.list_item_selectable_parent_row, CheckableItemBinding.class);
        layouts.put(R.layout.list_item_summary, PageStatusBinding.class);
        layouts.put(R.layout.list_item_wishlist_row, ListItemBinding.class);
        layouts.put(R.layout.simple_list_item, TitleBinding.class);
        // Guards against a layout id put twice: the later put would replace the earlier one, and
        // the map would hold fewer than the 33 listed entries.
        assertEquals(33, layouts.size());
        for (Map.Entry<Integer, Class<?>> layout : layouts.entrySet()) {
            // Inflated with no parent and not attached, so only the layout's own views are built.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getKey(), null, false);
            String name = layout.getValue().getName();
            // assertSame on Class objects demands the exact class, not a subclass, and the class
            // name is the failure message.
            assertSame(name, layout.getValue(), binding.getClass());
            // The root must map back to this same binding object, which shows that the binding
            // registered itself on its root.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // After inflation the root must carry no tag, so the layout tag that the mapper checks
            // is gone once the binding exists.
            assertNull(name, binding.getRoot().getTag());
            // getFields returns public fields only; each one whose type is a View must have been
            // found in the inflated tree, so a missing id fails with the binding and field name.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // Runs the binding expressions once with no variables set, so an expression that fails
            // on unset values fails here.
            binding.executePendingBindings();
        }
        // The event detail layout includes another layout; the included binding must be a
        // StatusView and must point back to the outer binding.
        EventListBinding events = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, null, false);
        assertTrue(events.includedEvents instanceof binding.StatusView);
        // mContainingBinding is private in ViewDataBinding, so it is read through reflection.
        Field containingBinding = ViewDataBinding.class.getDeclaredField("mContainingBinding");
        containingBinding.setAccessible(true);
        assertSame(events, containingBinding.get(events.includedEvents));
    }

    @Test
    public void theMapperChecksTheRootTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.simple_list_item, null, false);
        // A layout id moved far past a mapped one is not in the mapper's table, and the mapper
        // answers null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.fragment_cross_tracker + 100000));
        // A tag that names another layout is rejected, and the message gives the expected layout
        // name and the received tag.
        view.setTag("layout/list_item_summary_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.simple_list_item));
        assertEquals("The tag for simple_list_item is invalid. Received: layout/list_item_summary_0",
                wrong.getMessage());
        // With no tag at all, the mapper throws a plain RuntimeException with its own message.
        view.setTag(null);
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.simple_list_item));
        assertEquals("view must have a tag", untagged.getMessage());
        // The array form also throws for this layout, while an empty array gets null.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.simple_list_item));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.simple_list_item));
    }
}
