/*
 * Shows Selection rows as plain padded text views and copies the tapped row's id and name into a
 * Selection object shared with the caller, who reads the choice from it afterwards. submit
 * replaces the whole list and redraws, and each bind shades the row whose id matches the shared
 * one.
 */
package wishnav;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.Selection;

import java.util.ArrayList;
import java.util.List;

/** A list of the wizard's choices; a tap makes the row the selection (and marks it). */
public final class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and changed in place on each tap, never replaced, so the caller's
     * reference always sees the latest choice.
     */
    private final Selection selection;

    private List<Selection> rows = new ArrayList<>();

    public ChoiceAdapter(Selection selection) {
        this.selection = selection;
    }

    public void submit(List<Selection> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Selection row = rows.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(row.name);
        // A row with a null id is never shaded, even while the shared id is still null before any
        // tap.
        text.setBackgroundColor(row.id != null && row.id.equals(selection.id) ? Color.LTGRAY : Color.TRANSPARENT);
        text.setOnClickListener(view -> {
            selection.id = row.id;
            selection.name = row.name;
            // A full redraw so the row shaded before is cleared as well as the tapped row marked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
