package app.sync

/** androidx.activity's ActivityResultContract.SynchronousResult under a second name. */
typealias SyncResult = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>
