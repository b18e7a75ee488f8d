package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter of ItemViewHolders.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
}
