/*
 * Lists Locale objects in the platform's simple_list_item_1 layout, one display name per row, and
 * hands the tapped Locale to the OnItemClickListener. New lists arrive through
 * ListAdapter.submitList. They are diffed with the callback built in the constructor, where both
 * identity and content compare by Locale.equals. An equal locale therefore keeps its row
 * unchanged.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

import java.util.Locale;

/**
 * A row per locale, its display name; a tap hands the locale to the listener.
 */
public final class LocaleAdapter extends ListAdapter<Locale, RecyclerView.ViewHolder> {

    private final OnItemClickListener listener;

    public LocaleAdapter(OnItemClickListener listener) {
        super(new DiffUtil.ItemCallback<Locale>() {
            @Override
            public boolean areItemsTheSame(Locale first, Locale second) {
                return first.equals(second);
            }

            @Override
            public boolean areContentsTheSame(Locale first, Locale second) {
                return first.equals(second);
            }
        });
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anonymous subclass because RecyclerView.ViewHolder is abstract. The row's root is the
        // TextView that onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Locale locale = getItem(position);
        ((TextView) holder.itemView).setText(locale.getDisplayName());
        // Replaced on every bind and captures this position's locale, so a reused row reports the
        // item it now shows.
        holder.itemView.setOnClickListener((View view) -> listener.onItemClick(locale));
    }
}
