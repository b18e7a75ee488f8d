package recycler;

import android.view.View;

/**
 * RecyclerView.ViewHolder under a second name.
 */
public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
