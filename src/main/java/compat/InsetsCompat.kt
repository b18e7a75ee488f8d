package compat

import android.view.View
import androidx.core.view.ViewCompat

/** androidx.core ViewCompat's requestApplyInsets. */
object InsetsCompat {
    fun requestApplyInsets(view: View) = ViewCompat.requestApplyInsets(view)
}
