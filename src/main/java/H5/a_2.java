package H5;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.utils.DefaultItemListImpl;

/**
 * com.mikepenz.fastadapter DefaultItemListImpl under its shortened name.
 */
public class a_2<Item extends IItem<? extends RecyclerView.ViewHolder>> extends DefaultItemListImpl<Item> {
}
