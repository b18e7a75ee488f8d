package app.meta

import app.cross.query.FullScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.garvobex.intercross.data.models.Meta

/** The metadata properties, written off the main thread as Room requires. */
class MetaRepository(private val dao: FullScreenBinding) {

    /** The new row's id, or -1 when a property of that name was there already. */
    suspend fun insert(meta: Meta): Long = withContext(Dispatchers.IO) { dao.insert(meta) }
}
