package recycler;

import android.view.View;

/**
 * RecyclerView.ViewHolder under a second name (the same as B0.J0_2).
 */
public class ItemViewHolder extends B0.J0_2 {

    public ItemViewHolder(View view) {
        super(view);
    }
}
