package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * androidx.core AccessibilityNodeInfoCompat: {@code info} is the wrapped platform node.
 */
public final class NodeInfoHelper extends AccessibilityNodeInfoCompat {

    public final AccessibilityNodeInfo info;

    @SuppressWarnings("deprecation")
    public NodeInfoHelper(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }
}
