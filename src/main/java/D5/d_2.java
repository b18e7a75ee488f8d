package D5;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * com.mikepenz.fastadapter.FastAdapter under its shortened names: {@code r} getPreItemCountByOrder,
 * {@code s} notifyAdapterItemRangeChanged (no payload), {@code t} ...RangeInserted, {@code u}
 * ...RangeRemoved, {@code p} cacheSizes, {@code d} notifyAdapterDataSetChanged.
 */
public class d_2<Item extends IItem<? extends RecyclerView.ViewHolder>> extends FastAdapter<Item> {

    public final int r(int order) {
        return getPreItemCountByOrder(order);
    }

    public static void s(d_2<?> adapter, int position, int count) {
        adapter.notifyAdapterItemRangeChanged(position, count, null);
    }

    public final void t(int position, int count) {
        notifyAdapterItemRangeInserted(position, count);
    }

    public final void u(int position, int count) {
        notifyAdapterItemRangeRemoved(position, count);
    }

    public final void p() {
        cacheSizes();
    }

    public final void d() {
        notifyAdapterDataSetChanged();
    }
}
