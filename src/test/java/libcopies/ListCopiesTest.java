/*
 * Tests list-related helpers under Robolectric. It checks a single-element set against Set
 * behaviour and the array null check. It runs an item filter over a FastAdapter's ItemAdapter,
 * covering what it hands back and how an empty constraint restores the full list. It also checks
 * ListItem equality by item id, how binding resets selection, and a touch hook that returns false.
 * Row and Line are the smallest concrete items these tests need.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ListItem;
import app.filter.ItemFilter;
import app.touch.TouchHookListener;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import singleton.SingleElementSet;

@RunWith(RobolectricTestRunner.class)
public class ListCopiesTest {

    /**
     * A minimal FastAdapter item with layout resource 0 and type 1; it is never drawn.
     */
    static final class Row extends AbstractItem<RecyclerView.ViewHolder> {
        final String name;

        Row(String name) {
            this.name = name;
        }

        @Override
        public int getLayoutRes() {
            return 0;
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return new RecyclerView.ViewHolder(view) {};
        }
    }

    /**
     * A minimal ListItem that makes plain view holders and reports one item.
     */
    static final class Line extends ListItem {
        @Override
        public RecyclerView.ViewHolder createViewHolder(View view) {
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType() {
            return 2;
        }
    }

    @Test
    public void singletonSetAndReadOnlyIterator() {
        SingleElementSet set = new SingleElementSet("a");
        assertEquals(1, set.size());
        assertTrue(set.contains("a") && !set.contains("b"));
        assertEquals("[a]", set.toString());
        // Equals and hashCode follow the Set contract, so the hash of one element is the element's
        // own hash.
        assertEquals(Set.of("a"), set);
        assertEquals("a".hashCode(), set.hashCode());
        assertEquals("a", set.asList().get(0));
        Object[] copy = new Object[3];
        // copyInto writes the element at the given offset and returns the next free offset, 1 + 1
        // = 2.
        assertEquals(2, set.copyInto(1, copy));
        assertEquals("a", copy[1]);
        Iterator<?> iterator = set.iterator();
        assertEquals("a", iterator.next());
        assertFalse(iterator.hasNext());
        try {
            // The iterator is read-only, so remove throws.
            iterator.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // The first two elements are checked, and the null at index 1 throws
            // NullPointerException.
            collect.ArrayChecks.checkElementsNotNull(2, new Object[] {"x", null});
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void itemFilterKeepsListAndRestoresOnEmptyConstraint() {
        FastAdapter fastAdapter = new FastAdapter();
        ItemAdapter items = new ItemAdapter();
        // The ItemAdapter is registered at position 0 and then given two rows.
        fastAdapter.addAdapter(0, items);
        items.add(List.of(new Row("x"), new Row("y")));
        FilterCheck.run(new ItemFilter(items), items);
    }

    /** Inside a Filter, where its results type can be named. */
    abstract static class FilterCheck extends Filter {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void run(ItemFilter filter, ItemAdapter items) {
            FilterResults none = filter.performFiltering("");
            // An empty constraint yields no values.
            assertNull(none.values);
            FilterResults some = filter.performFiltering("x");
            // no predicate is set: the filter hands back the live list, unfiltered
            assertSame(items.getAdapterItems(), some.values);
            // The count matches the two rows in the live list.
            assertEquals(2, some.count);
            filter.publishResults("x", some);
            assertEquals(2, items.getAdapterItemCount());

            // The live list shrinks to one row after the filter has been published.
            items.getAdapterItems().remove(1);
            // Publishing an empty constraint puts back the two rows held from the earlier publish,
            // then clears the saved copy to null.
            filter.publishResults("", filter.performFiltering(""));
            assertEquals(2, items.getAdapterItemCount());
            assertNull(filter.originalItems);
        }
    }

    @Test
    public void listItemEqualityBindAndTouchHook() {
        Line first = new Line();
        Line second = new Line();
        // Two new Lines share the same default item id, so they are equal.
        assertEquals(first, second);
        second.itemId = 5;
        assertFalse(first.equals(second));
        // Equality and hashCode follow itemId: after setting 5 the items differ, and the hash
        // equals that of Long 5.
        assertEquals(Long.valueOf(5).hashCode(), second.hashCode());

        View view = new View(RuntimeEnvironment.getApplication());
        view.setSelected(true);
        RecyclerView.ViewHolder holder = first.createViewHolder(view);
        // Binding copies the item's selection state onto the view, so the pre-set selection is
        // cleared.
        first.bindPayloads(holder, List.of());
        assertFalse(view.isSelected());

        TouchHookListener hook = new TouchHookListener(null, holder);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // With no backlink tag on the view, the touch is not consumed.
        assertFalse(hook.onTouch(view, down));
        view.setTag(org.garvobex.intercross.R.id.tag_touch_hook_backlink, new FastAdapter());
        // With a FastAdapter stored as the backlink tag, the down event is still not consumed.
        assertFalse(hook.onTouch(view, down));
    }
}
