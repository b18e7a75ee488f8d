package E5;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * com.mikepenz.fastadapter ItemAdapter (a ModelAdapter) under its shortened name, over an H5.a_2
 * item list.
 */
public class a_2<Item extends IItem<? extends RecyclerView.ViewHolder>> extends ItemAdapter<Item> {

    public a_2() {
        super(new H5.a_2<>());
    }
}
