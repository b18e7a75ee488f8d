package app.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.garvobex.intercross.R
import org.garvobex.intercross.views.RequiredSetupItem

// Runs the action, waits off the main thread until the status holds, then marks the item as done.
suspend fun setupStatus(action: () -> Unit, context: SetupFragment, view: RequiredSetupItem?, status: () -> Boolean) {
    action()
    // Only the polling runs on Dispatchers.Default. The icon update below runs back in the
    // caller's context.
    withContext(Dispatchers.Default) {
        waitUntil(status)
    }

    // The status is read again after the wait, so a status that has flipped back leaves the icon
    // unchanged.
    if (status.invoke()) {
        view?.setStatus(R.drawable.vector_done)
    }
}
