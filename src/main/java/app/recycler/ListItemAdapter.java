package app.recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.AbstractList;
import java.util.List;

/**
 * androidx ListAdapter; {@code differ.items} reads its current list.
 */
public abstract class ListItemAdapter extends ListAdapter<Object, ItemViewHolder> {

    public final Differ differ = new Differ();

    public ListItemAdapter(DiffUtil.ItemCallback<Object> callback) {
        super(callback);
    }

    /** The list differ's view of the items shown. */
    public final class Differ {

        public final List<Object> items = new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };
    }
}
