package binding;

import android.view.View;

/**
 * Binding of list_item_corner: built from its root view, whose tag it clears; nothing is bound.
 */
public final class ListItemCornerBinding extends Y.e_2 {

    public long dirtyFlags;

    public ListItemCornerBinding(View root) {
        super(root, 0, null);
        root.setTag(null);
        G(root);
        C();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void C() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public void y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
