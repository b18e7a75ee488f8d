/*
 * Base type for RecyclerView list entries: each subclass supplies its view holder, item count and
 * view type, while equality and hashing rest on itemId alone, which starts at -1 until set.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
    public long itemId;

    public abstract RecyclerView.ViewHolder createViewHolder(View view);

    public abstract int getItemCount();

    public abstract int getItemViewType();


    public ListItem() {
        itemId = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if ( this == o) {
            return true;
        }
        // An item only equals items of the very same class, so items of two subclasses that share
        // an itemId stay distinct.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }
        ListItem abstractItem = (ListItem) (!(o instanceof ListItem) ? null : o);
        return itemId == abstractItem.itemId;
    }

    @Override
    public final int hashCode() {
        return Long.valueOf(itemId).hashCode();
    }

    public void bindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The payload contents are not read; binding payloads here just clears the view's selected
        // flag.
        view.setSelected(false);
    }
}
