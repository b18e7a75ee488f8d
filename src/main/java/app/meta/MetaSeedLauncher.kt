/*
 * Seeds the activity's metaRepository with one Meta per category name, each built with 0 as its
 * second argument.
 */
package app.meta

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.garvobex.intercross.activities.MainActivity
import org.garvobex.intercross.data.models.Meta

class MetaSeedLauncher(private val activity: MainActivity) {

    suspend fun launchSeeding() {
        // Inserts run on the IO dispatcher, and the call returns only after all three finish.
        withContext(Dispatchers.IO) {

            arrayOf("fruits", "flowers", "seeds").forEach { category ->

                activity.metaRepository.insert(Meta(category, 0))
            }
        }
    }
}
