/*
 * Runs as a coroutine body. For each name it finds the file in the old tree, creates a file with
 * the same name and type in the new tree and streams the bytes across. It then writes the new
 * tree's URI under the directory preference key and refreshes the picker on the main thread. Only
 * that refresh switches dispatcher.
 */
package app.clicks

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.preference.PreferenceManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPreferences

/**
 * Moves the storage directory: copies the named files from the old tree into the new one and saves
 * the new tree in the preferences.
 */
class UriLoadTask(
    private val oldDirectory: DocumentFile?,
    private val context: Context,
    private val fileNames: List<String>,
    private val newDirectory: DocumentFile?,
    private val fragment: DocumentPickerFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = context.contentResolver
        for (name in fileNames) {
            // A name missing from the old tree, or a null old tree, is skipped rather than failing
            // the whole move.
            val source = oldDirectory?.findFile(name) ?: continue
            // A source with no MIME type is created as application/octet-stream, and a name whose
            // target cannot be created is skipped.
            val target = newDirectory?.createFile(source.type ?: "application/octet-stream", name) ?: continue
            // The use calls close both streams even when the copy throws, and such an exception
            // ends the task before the preference is written.
            resolver.openInputStream(source.uri)!!.use { input -> resolver.openOutputStream(target.uri)!!.use { input.copyTo(it) } }
        }
        val keys = AppPreferences(context)
        // The key comes from the same AppPreferences property that TreeLoadTask writes, so both
        // tasks set one preference.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(keys.directoryKey.getValue(keys, AppPreferences.delegatedProperties[0]) as String, newDirectory?.uri.toString()).apply()
        // The view check skips the refresh when the fragment's view was destroyed while the copy
        // ran.
        withContext(Dispatchers.Main) { if (fragment.view != null) fragment.showDirectory() }
    }
}
