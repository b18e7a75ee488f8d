/*
 * Filters the items of an ItemAdapter through Android's Filter, where performFiltering runs on a
 * worker thread and publishResults on the UI thread. From the first filtering on, performFiltering
 * keeps originalItems as a snapshot of the adapter's list. An empty constraint hands that snapshot
 * back and clears it. publishResults copies the chosen list into the adapter's item list when it
 * is a different list. It then sends range notifications shifted by the number of items that come
 * before this adapter.
 */
package app.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.utils.DefaultItemListImpl;
import kotlin.jvm.internal.Intrinsics;

import iteration.Iterations;

public final class ItemFilter extends Filter {

    public final ItemAdapter itemAdapter;
    /**
     * Snapshot of the items from before filtering began; null while no filtering is in progress.
     */
    public ArrayList originalItems;

    public ItemFilter(ItemAdapter itemAdapter) {
        Intrinsics.checkNotNullParameter(itemAdapter, "itemAdapter");
        this.itemAdapter = itemAdapter;
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // With no snapshot and no constraint there is nothing to restore, so values stays null and
        // publishResults does nothing.
        if (this.originalItems == null && (constraint == null || constraint.length() == 0)) {
            return filterResults;
        }
        ItemAdapter adapter = this.itemAdapter;
        FastAdapter fastAdapter = adapter.getFastAdapter();
        if (fastAdapter != null) {
            Iterator iterator = fastAdapter.getExtensions().iterator();
            if (iterator.hasNext()) {
                throw Iterations.unexpectedElement(iterator);
            }
        }
        ArrayList copy = this.originalItems;
        DefaultItemListImpl itemList = (DefaultItemListImpl) adapter.getItemList();
        // The snapshot is taken only once, so later constraints still start from the unfiltered
        // items rather than from an earlier result.
        if (copy == null) {
            copy = new ArrayList(itemList.getItems());
            this.originalItems = copy;
        }
        // This returns the live getItems() list, not a copy. publishResults then sees items ==
        // current and skips the clear-and-add.
        if (constraint != null && constraint.length() != 0) {
            List value = itemList.getItems();
            filterResults.values = value;
            filterResults.count = value.size();
            return filterResults;
        }
        filterResults.values = copy;
        filterResults.count = copy.size();
        // Dropping the snapshot after restoring it lets the next non-empty constraint take a fresh
        // copy of whatever the list holds at that time.
        this.originalItems = null;
        return filterResults;
    }

    @Override
    // android.widget.Filter
    public final void publishResults(CharSequence constraint, FilterResults results) {
        int offset;
        Intrinsics.checkNotNullParameter(results, "results");
        Object values = results.values;
        // A null values field, which comes from the early return in performFiltering, leaves the
        // adapter untouched.
        if (values != null) {
            List items = (List) values;
            ItemAdapter adapter = this.itemAdapter;
            if (adapter.isUseIdDistributor()) {
                adapter.getIdDistributor().checkIds(items);
            }
            FastAdapter fastAdapter = adapter.getFastAdapter();
            if (fastAdapter != null) {
                Iterator iterator = fastAdapter.getExtensions().iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
            }
            FastAdapter offsetAdapter = adapter.getFastAdapter();
            if (offsetAdapter != null) {
                // offset is the count of items placed before this adapter in the FastAdapter's
                // order, so notifications use whole-list positions; with no FastAdapter it is 0.
                offset = offsetAdapter.getPreItemCountByOrder(adapter.getOrder());
            } else {
                offset = 0;
            }
            DefaultItemListImpl itemList = (DefaultItemListImpl) adapter.getItemList();
            int newSize = items.size();
            List current = itemList.getItems();
            // Both sizes are read before the stored list is replaced; read afterwards, oldSize
            // would equal newSize.
            int oldSize = current.size();
            // replace the stored items with the published ones
            if (items != current) {
                // The identity check above is needed because clearing current when it is the same
                // list as items would empty the source before addAll copies it.
                if (!current.isEmpty()) {
                    current.clear();
                }
                current.addAll(items);
            }
            // notify the changed, inserted or removed range
            FastAdapter notifier = itemList.getFastAdapter();
            if (notifier != null) {
                // Growth: oldSize 3, newSize 5 and offset 2 give changed(2, 3), then inserted(5,
                // 2).
                if (newSize > oldSize) {
                    if (oldSize > 0) {
                        notifier.notifyAdapterItemRangeChanged(offset, oldSize);
                    }
                    notifier.notifyAdapterItemRangeInserted(offset + oldSize, newSize - oldSize);
                    return;
                }
                if (newSize <= 0) {
                    if (newSize == 0) {
                        // Every old item from offset on is reported removed; 4 items at offset 1
                        // give removed(1, 4).
                        notifier.notifyAdapterItemRangeRemoved(offset, oldSize);
                        return;
                    }
                    Iterator listeners = notifier.getExtensions().iterator();
                    if (listeners.hasNext()) {
                        listeners.next().getClass();
                        throw new ClassCastException();
                    }
                    notifier.notifyAdapterDataSetChanged();
                    return;
                }
                // Shrinking or equal size: oldSize 5, newSize 2 and offset 0 give changed(0, 2),
                // then removed(2, 3); equal sizes give only the change.
                notifier.notifyAdapterItemRangeChanged(offset, newSize);
                if (newSize < oldSize) {
                    notifier.notifyAdapterItemRangeRemoved(offset + newSize, oldSize - newSize);
                }
            }
        }
    }
}
