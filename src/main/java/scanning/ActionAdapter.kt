package scanning

import android.content.DialogInterface

/** Runs action once the dialog has closed. */
class ActionAdapter(kind: Int, private val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = action()
}
