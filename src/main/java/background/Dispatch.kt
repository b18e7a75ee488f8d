package background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a task in the background (Dispatchers.IO). */
object Dispatch {

    @JvmStatic
    fun execute(task: suspend (CoroutineScope) -> Unit): Job = CoroutineScope(Dispatchers.IO).launch { task(this) }
}
