// Stand-in for Crashlytics' analytics event receiver (outside code this build does not carry).
package events

import android.os.Bundle

interface EventReceiver {
    fun onEvent(name: String, params: Bundle)
}
