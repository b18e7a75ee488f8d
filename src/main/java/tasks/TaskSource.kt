package tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** play-services-tasks' TaskCompletionSource; trySetError = trySetException. */
class TaskSource : TaskCompletionSource<Any?>() {
    fun trySetError(e: Exception) = trySetException(e)
}
