package binding;

import android.view.View;

/**
 * Binding of list_item_corner: built from its root view, whose tag it clears; nothing is bound.
 */
public final class ListItemCornerBinding extends DataBindingRoot {

    public long dirtyFlags;

    public ListItemCornerBinding(View root) {
        super(root, 0, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
