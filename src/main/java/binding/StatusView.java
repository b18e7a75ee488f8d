package binding;

import android.view.View;

/**
 * Binding of list_item_events, the status row the event screens include: built from its root view,
 * whose tag it clears; nothing is bound.
 */
public final class StatusView extends app.ui.binding.StatusView {

    public long dirtyFlags;

    public StatusView(View root) {
        super(null, root);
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
