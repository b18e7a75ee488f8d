package Y;

import android.util.SparseIntArray;
import android.view.View;

import org.garvobex.intercross.BR;

/**
 * ViewDataBinding under the short names the bindings use: B() hasPendingBindings, C()
 * invalidateAll, y() executeBindings, z() executePendingBindings, F() requestRebind, r()
 * notifyPropertyChanged, G(View) setRootTag, E(...) mapBindings; i_2 is the binding that includes
 * this one, which a rebind request goes to.
 */
public abstract class e_2 extends binding.DataBindingRoot {

    public e_2 i_2;

    public e_2(View root, int localFieldCount, b_2 component) {
        super(component, root, localFieldCount);
    }

    public abstract boolean B();

    public abstract void C();

    public abstract void y();

    @Override
    public boolean hasPendingBindings() {
        return B();
    }

    @Override
    public void invalidateAll() {
        C();
    }

    @Override
    protected void executeBindings() {
        y();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void z() {
        executePendingBindings();
    }

    public void F() {
        if (i_2 != null) {
            i_2.F();
        } else {
            requestRebind();
        }
    }

    public void r() {
        notifyPropertyChanged(BR._all);
    }

    public void G(View root) {
        setRootTag(root);
    }

    public static Object[] E(View root, int numBindings, A.c_2 includes, SparseIntArray viewsWithIds) {
        IncludedLayouts layouts = null;
        if (includes != null) {
            layouts = new IncludedLayouts(numBindings);
            System.arraycopy(includes.s, 0, layouts.layouts, 0, numBindings);
            System.arraycopy(includes.t, 0, layouts.indexes, 0, numBindings);
            System.arraycopy(includes.u, 0, layouts.layoutIds, 0, numBindings);
        }
        return mapBindings(null, root, numBindings, layouts, viewsWithIds);
    }
}
