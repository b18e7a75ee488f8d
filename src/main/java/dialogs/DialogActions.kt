package dialogs

import android.content.DialogInterface

/** A dialog button that closes the dialog. */
class DialogActions(kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
