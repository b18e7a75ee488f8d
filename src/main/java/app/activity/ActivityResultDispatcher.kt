package app.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.results.ResultHost
import java.io.Serializable

/**
 * Delivers a result under requestCode. Actions 0 and 1 need an ActivityResultRegistry target and
 * any other value needs a ResultHost.
 */
class ActivityResultDispatcher(
    val requestCode: Int,
    val action: Int,
    val target: Any,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (this.action) {
            0 -> {
                val result = (this.payload as ActivityResultContract.SynchronousResult<*>).value as Serializable?

                val registry = this.target as ActivityResultRegistry
                // Request codes with no registered key are dropped.
                // With no callback registered yet, the parsed result is kept for a later
                // registration and replaces any raw pending result for the key.
                // Delivers only for a launched key. Removing the key makes a repeat
                // dispatch for the same key do nothing.
                registry.dispatchResult(requestCode, result)
            }
            1 -> {
                // Result code 0 is RESULT_CANCELED, with the send failure carried in the intent
                // extras. A null exception is also passed through.
                val exception = this.payload as IntentSender.SendIntentException?
                val intent = Intent()
                    .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, exception)
                (this.target as ActivityResultRegistry).dispatchResult(this.requestCode, Activity.RESULT_CANCELED, intent)
            }
            else -> {
                (this.target as ResultHost).receiver.deliver(this.requestCode, this.payload as Serializable?)
            }
        }
    }
}
