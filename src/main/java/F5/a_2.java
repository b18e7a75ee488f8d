package F5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * FastAdapter's AbstractItem: {@code b} is getLayoutRes, {@code c} getType, {@code d} getViewHolder.
 */
public abstract class a_2<VH extends RecyclerView.ViewHolder> extends AbstractItem<VH> {

    public abstract int b();

    public abstract int c();

    public abstract VH d(View view);

    @Override
    public int getLayoutRes() {
        return b();
    }

    @Override
    public int getType() {
        return c();
    }

    @Override
    public VH getViewHolder(View view) {
        return d(view);
    }
}
