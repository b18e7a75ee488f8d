package ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** appcompat's AlertDialog.Builder; setCloseListener = setOnDismissListener. */
class DialogBuilder(context: Context) : AlertDialog.Builder(context) {
    override fun setTitle(title: CharSequence?): DialogBuilder = apply { super.setTitle(title) }

    override fun setItems(items: Array<out CharSequence>?, listener: DialogInterface.OnClickListener?): DialogBuilder =
        apply { super.setItems(items, listener) }

    fun setCloseListener(listener: DialogInterface.OnDismissListener) = apply { setOnDismissListener(listener) }
}
