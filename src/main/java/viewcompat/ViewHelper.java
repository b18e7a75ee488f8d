package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** androidx.core ViewCompat's per-view map (private there); the insets callback reads it and uses nothing of it. */
public final class ViewHelper {
    public static WeakHashMap<View, Object> viewMap;
}
