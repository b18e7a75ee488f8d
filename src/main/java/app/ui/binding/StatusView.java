package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the status row included in the event screens (list_item_events); binding.StatusView
 * binds it.
 */
public abstract class StatusView extends binding.DataBindingRoot {

    public StatusView(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
