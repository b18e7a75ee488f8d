package G5;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.EventHook;

/**
 * com.mikepenz.fastadapter EventHook under its shortened name.
 */
public interface a_2<Item extends IItem<? extends RecyclerView.ViewHolder>> extends EventHook<Item> {
}
