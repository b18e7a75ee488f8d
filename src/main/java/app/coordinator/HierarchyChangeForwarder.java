/*
 * Hierarchy listener for a CoordinatorLayout that passes child additions and removals on to the
 * listener returned by CoordinatorLayoutAccess.hierarchyListener, and does nothing when that
 * listener is null.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public HierarchyChangeForwarder(CoordinatorLayout layout) {
        this.coordinatorLayout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = CoordinatorLayoutAccess.hierarchyListener(this.coordinatorLayout);
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.coordinatorLayout;
        // Only removal triggers the layout's child-change pass with code 2, and the pass runs
        // before the forwarded listener is told.
        CoordinatorLayoutAccess.onChildViewsChanged(layout, 2);
        ViewGroup.OnHierarchyChangeListener listener = CoordinatorLayoutAccess.hierarchyListener(layout);
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
