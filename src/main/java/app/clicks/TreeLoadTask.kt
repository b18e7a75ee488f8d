package app.clicks

import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPreferences

/**
 * Loads a tree picked as the storage directory: keeps the grant, saves the tree in the preferences
 * and lists its files on the picker.
 */
class TreeLoadTask(
    private val fragment: TreePickerFragment,
    private val tree: Uri,
    private val preferences: SharedPreferences,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context ?: return
        context.contentResolver.takePersistableUriPermission(tree, 3)
        val keys = AppPreferences(context)
        preferences.edit().putString(keys.directoryKey.getValue(keys, AppPreferences.delegatedProperties[0]) as String, tree.toString()).apply()
        fragment.names = DocumentFile.fromTreeUri(context, tree)?.listFiles()?.mapNotNull { it.name } ?: emptyList()
        withContext(Dispatchers.Main) { if (fragment.view != null) fragment.showTree() }
    }
}
