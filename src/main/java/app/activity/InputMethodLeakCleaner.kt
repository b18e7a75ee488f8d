/*
 * When an activity is destroyed, clears the input method manager's served view if that view is no
 * longer attached to a window. A helper, created once on first use and shared by every instance,
 * supplies the manager's lock and does the read and the clear while that lock is held.
 */
package app.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InputMethodLeakCleaner(
    val activity: ComponentActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val helper = lazyHelper.value
            helper.getLock(manager)?.let { token ->
                val cleared = synchronized(token) {
                    // synchronized is inline, so this return leaves onStateChanged itself: with no
                    // served view, or one still attached, nothing is cleared and isActive is not
                    // queried.
                    val view = helper.getServedView(manager) ?: return

                    if (view.isAttachedToWindow) {
                        return
                    }
                    helper.clearServedView(manager)
                }
                if (cleared) {
                    manager.isActive
                }
            }
        }
    }

    companion object {
        val lazyHelper: Lazy<InputMethodHelper> = lazy(InputMethodHelperFactory)
    }
}
