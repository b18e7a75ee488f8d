package viewcompat;

import java.util.WeakHashMap;

/**
 * androidx.core ViewCompat's per-view map (its own field is private): views to their helpers.
 */
public final class ViewSupport {

    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
