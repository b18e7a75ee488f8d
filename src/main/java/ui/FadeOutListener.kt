package ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.scan.TypedHolder

/**
 * The end of an action mode's fade-out (appcompat): hides the mode's bar, dismisses its popup and
 * lets the content take the insets back. The holder's second is the ActivityDelegate.
 */
class FadeOutListener(kind: Int, private val holder: TypedHolder) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        val delegate = holder.second as ActivityDelegate
        delegate.actionModeView?.visibility = View.GONE
        delegate.actionModePopup?.dismiss()
        delegate.fadeAnim?.setListener(null)
        delegate.fadeAnim = null
        ViewCompat.requestApplyInsets(delegate.subDecor)
    }
}
