package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding as the hand-written bindings extend it, in place of the generated code. They
 * bind no variables and observe no fields, so setVariable and onFieldChange do nothing. The
 * mapper builds bindings from outside, so setRootTag and mapBindings are public here.
 * {@code pendingRebind} is the rebind run once the root is attached (the view's data-binding tag
 * holds the binding): it executes the pending bindings.
 */
public abstract class DataBindingRoot extends ViewDataBinding {

    public final Runnable pendingRebind = this::executePendingBindings;

    protected DataBindingRoot(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
