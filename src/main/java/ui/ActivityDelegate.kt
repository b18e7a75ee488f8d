package ui

import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewPropertyAnimatorCompat

/**
 * appcompat's AppCompatDelegateImpl (package-private in the library) as its action-mode callback
 * wrapper reads it: the window, its content, the mode's bar and popup, and the mode itself.
 */
class ActivityDelegate(val window: Window, val subDecor: View, val callback: Any?) {
    var actionModePopup: PopupWindow? = null
    var showActionModePopup: Runnable? = null
    var actionModeView: View? = null
    var fadeAnim: ViewPropertyAnimatorCompat? = null
    var actionMode: ActionMode? = null

    /** True while a mode is up, so that back ends the mode. */
    var backEndsMode = false
        private set

    fun updateBackCallback() {
        backEndsMode = actionMode != null
    }
}
