/*
 * Pre-draw listener that runs the CoordinatorLayout child-change pass with code 0 before each
 * frame.
 */
package app.coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public PreDrawListener(CoordinatorLayout layout) {
        this.coordinatorLayout = layout;
    }

    @Override
    public final boolean onPreDraw() {
        CoordinatorLayoutAccess.onChildViewsChanged(this.coordinatorLayout, 0);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
