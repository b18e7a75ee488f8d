package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding as the view's data-binding tag holds it. {@code pendingRebind} is the rebind
 * run once the root is attached: it executes the pending bindings.
 */
public abstract class DataBindingRoot extends ViewDataBinding {

    public final Runnable pendingRebind = this::executePendingBindings;

    protected DataBindingRoot(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
