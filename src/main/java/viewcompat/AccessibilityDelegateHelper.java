package viewcompat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.NodeInfoHelper;

/**
 * androidx.core AccessibilityDelegateCompat: {@code delegate} is the platform's default delegate;
 * node info comes as a NodeInfoHelper.
 */
public abstract class AccessibilityDelegateHelper extends AccessibilityDelegateCompat {

    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoHelper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoHelper(info.unwrap()));
    }
}
