package modes

import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import menus.MenuModel

/** appcompat's ActionMode.Callback under shorter member names. */
interface ModeCallback : ActionMode.Callback {
    fun onCreateMode(mode: Mode?, menu: MenuModel?): Boolean
    fun onPrepareMode(mode: Mode?, menu: MenuModel?): Boolean
    fun onItemClicked(mode: Mode?, item: MenuItem?): Boolean
    fun onDestroyMode(mode: Mode?)

    override fun onCreateActionMode(mode: ActionMode?, menu: MenuModel?) = onCreateMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode?, menu: MenuModel?) = onPrepareMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = onItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode?) = onDestroyMode(mode)
}
