// Stand-in for the changelog dialog library (not served): its merged row click listeners.
package app.clicks;

import android.view.View;

import java.util.List;

import app.ui2.ItemAdapter;
import holders.ButtonViewHolder;
import items.ButtonItem;
import listitems.ListItem;

/** Kind 4, the "show more" row: puts the older releases in its place. */
public final class ClickLambda implements View.OnClickListener {

    public final ButtonViewHolder holder;
    public final ItemAdapter adapter;
    public final ButtonItem item;
    public final int kind;

    public ClickLambda(ButtonViewHolder holder, ItemAdapter adapter, ButtonItem item, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        List<ListItem> rows = (List<ListItem>) adapter.items;
        int position = rows.indexOf(item);
        if (position >= 0) {
            rows.remove(position);
            rows.addAll(position, item.hidden);
            adapter.notifyDataSetChanged();
        }
    }
}
