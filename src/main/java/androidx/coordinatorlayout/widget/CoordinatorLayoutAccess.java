package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * CoordinatorLayout's package-private members, handed on from inside its package for the copies of
 * its inner classes in app.coordinator: the widget package name, the Behavior constructor
 * parameters and per-thread constructor cache, the hierarchy listener set on the layout, and
 * onChildViewsChanged.
 */
public final class CoordinatorLayoutAccess {

    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.WIDGET_PACKAGE_NAME;

    public static final Class<?>[] CONSTRUCTOR_PARAMS = CoordinatorLayout.CONSTRUCTOR_PARAMS;

    public static final ThreadLocal<Map<String, Constructor<CoordinatorLayout.Behavior>>> sConstructors = CoordinatorLayout.sConstructors;

    private CoordinatorLayoutAccess() {
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
