package app.filter;

import D5.d_2;

import E5.a_2;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * originalItems holds a copy of the unfiltered list while a constraint is active. It is dropped
 * when the constraint is cleared.
 */
public final class ItemFilter extends Filter {

    public final a_2 itemAdapter;
    public ArrayList originalItems;

    public ItemFilter(a_2 itemAdapter) {
        Intrinsics.checkNotNullParameter(itemAdapter, "itemAdapter");
        this.itemAdapter = itemAdapter;
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // If nothing was ever filtered and the constraint is empty, values stays null, so
        // publishResults leaves the adapter untouched.
        if (this.originalItems == null && (constraint == null || constraint.length() == 0)) {
            return filterResults;
        }
        a_2 adapter = this.itemAdapter;
        d_2 fastAdapter = (d_2) adapter.getFastAdapter();
        if (fastAdapter != null) {
            Iterator iterator = fastAdapter.getExtensions().iterator();
            if (iterator.hasNext()) {
                throw w0.a_2.i(iterator);
            }
        }
        ArrayList arrayList = this.originalItems;
        H5.a_2 itemList = (H5.a_2) adapter.getItemList();
        // The first filtering pass copies the current list so that it can be restored later.
        if (arrayList == null) {
            arrayList = new ArrayList(itemList.getItems());
            this.originalItems = arrayList;
        }
        // This returns the live itemList.b rather than a copy. publishResults then sees items ==
        // current and skips the clear-and-add.
        if (constraint != null && constraint.length() != 0) {
            List value = itemList.getItems();
            filterResults.values = value;
            filterResults.count = value.size();
            return filterResults;
        }
        // An empty constraint restores the copy and clears originalItems, so the next filter takes
        // a fresh copy.
        filterResults.values = arrayList;
        filterResults.count = arrayList.size();
        this.originalItems = null;
        return filterResults;
    }

    @Override
    // android.widget.Filter
    public final void publishResults(CharSequence constraint, FilterResults results) {
        int offset;
        Intrinsics.checkNotNullParameter(results, "results");
        Object obj = results.values;
        // Null values, from the early return, change nothing.
        if (obj != null) {
            List items = (List) obj;
            a_2 adapter = this.itemAdapter;
            if (adapter.isUseIdDistributor()) {
                adapter.getIdDistributor().checkIds(items);
            }
            d_2 fastAdapter = (d_2) adapter.getFastAdapter();
            if (fastAdapter != null) {
                Iterator iterator = fastAdapter.getExtensions().iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
            }
            d_2 fastAdapter2 = (d_2) adapter.getFastAdapter();
            if (fastAdapter2 != null) {
                // offset shifts every reported position. It is 0 when there is no fastAdapter.
                offset = fastAdapter2.r(adapter.getOrder());
            } else {
                offset = 0;
            }
            H5.a_2 itemList = (H5.a_2) adapter.getItemList();
            int newSize = items.size();
            List current = itemList.getItems();
            int oldSize = current.size();
            // replace the stored items with the published ones
            if (items != current) {
                if (!current.isEmpty()) {
                    current.clear();
                }
                current.addAll(items);
            }
            // notify the changed, inserted or removed range
            d_2 notifier = (d_2) itemList.getFastAdapter();
            if (notifier != null) {
                // Growth example: offset 3, old 4, new 6 gives a call for (3, 4), then one for (7,
                // 2).
                if (newSize > oldSize) {
                    if (oldSize > 0) {
                        d_2.s(notifier, offset, oldSize);
                    }
                    notifier.t(offset + oldSize, newSize - oldSize);
                    return;
                }
                if (newSize <= 0) {
                    // Shrinking to zero reports all oldSize positions from offset in one call.
                    if (newSize == 0) {
                        notifier.u(offset, oldSize);
                        return;
                    }
                    Iterator listeners = notifier.getExtensions().iterator();
                    if (listeners.hasNext()) {
                        listeners.next().getClass();
                        throw new ClassCastException();
                    }
                    notifier.p();
                    notifier.d();
                    return;
                }
                // Example: offset 0, old 5, new 2 gives (0, 2), then the surplus (2, 3).
                d_2.s(notifier, offset, newSize);
                if (newSize < oldSize) {
                    notifier.u(offset + newSize, oldSize - newSize);
                }
            }
        }
    }
}
