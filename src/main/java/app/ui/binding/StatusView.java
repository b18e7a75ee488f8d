package app.ui.binding;

import android.view.View;

/**
 * Base of the status row included in the event screens (list_item_events); binding.StatusView
 * binds it.
 */
public abstract class StatusView extends Y.e_2 {

    public StatusView(Y.b_2 bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
