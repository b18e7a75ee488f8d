/*
 * Adds an observer to the activity's lifecycle that, at ON_CREATE on Android 13 (TIRAMISU) or
 * later, links the given OnBackPressedDispatcher to the activity's platform back dispatcher; the
 * observer is never removed, so it sees every later event and ignores it.
 */
package activity;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** activity's ComponentActivity back-invoker hook (private there): on create, the dispatcher gets the window's back dispatcher. */
public final class ActivityBase {

    private ActivityBase() {
    }

    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The version check keeps getOnBackInvokedDispatcher from being called on releases
            // before TIRAMISU, where the method does not exist; on those releases the observer
            // does nothing.
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
            }
        });
    }
}
