package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import binding.DataBindingRoot;
import android.view.View;

/**
 * Base of the status row included in the event screens (list_item_events); binding.StatusView
 * binds it.
 */
public abstract class StatusView extends DataBindingRoot {

    public StatusView(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
