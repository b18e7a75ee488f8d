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
