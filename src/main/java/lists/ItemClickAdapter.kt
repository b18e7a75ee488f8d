package lists

import android.content.DialogInterface

/** A dialog's list click: hands the clicked one of items to pick. */
class ItemClickAdapter(private val pick: (Any?) -> Unit, kind: Int, private val items: List<*>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = pick(items[which])
}
