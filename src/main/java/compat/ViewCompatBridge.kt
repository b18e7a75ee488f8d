package compat

import android.view.View
import androidx.core.view.ViewCompat

/** androidx.core ViewCompat's animate. */
object ViewCompatBridge {
    fun animate(view: View?) = ViewCompat.animate(view!!)
}
