/*
 * Reacts once to a view being attached, choosing the action by classId. Id 0 and any id other than
 * 1 detach the listener and ask for window insets to be applied again, while id 1 runs the pending
 * rebind stored in the view's data binding tag and then detaches. Detach events do nothing for any
 * id.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import binding.DataBindingRoot;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import viewcompat.ViewSupport;

import org.garvobex.intercross.R;

/**
 * A listener whose reaction to view attach/detach depends on the [classId].
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    private final void noOpOnAttach(View v) {}

    private final void noOpOnDetach(View v) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch(classId) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                // Removing itself makes this a one-shot listener, so insets are requested only on
                // the first attach after registration.
                v.removeOnAttachStateChangeListener(this);
                v.requestApplyInsets();
                break;
            case 1:
                (v != null ? (DataBindingRoot) v.getTag(R.id.dataBinding) : null).pendingRebind.run();
                v.removeOnAttachStateChangeListener(this);
                break;
            default:
                v.removeOnAttachStateChangeListener(this);
                WeakHashMap viewMap = ViewSupport.viewMap;
                // Uses the ViewCompat form of the insets request.
                ViewCompat.requestApplyInsets(v);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v)
    {
        switch(classId) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                break;
            default:
                break;
        }
    }

    public AttachStateListener(int classId)
    {
        this.classId = classId;
    }

    public final int classId;
}
