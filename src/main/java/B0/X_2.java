package B0;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView's ListAdapter: {@code p} is submitList.
 */
public abstract class X_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected X_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void p(List<T> list) {
        submitList(list);
    }
}
