/*
 * Returning false reports the long click as unhandled, so the view goes on with its own handling,
 * such as showing a context menu.
 */
package app.ui.scan;

import android.view.View;

/**
 * مستمع لمسة طويلة لا يستهلك الحدث
 */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
