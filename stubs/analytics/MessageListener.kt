// Stand-in for firebase's AnalyticsConnector listener as Crashlytics uses it (outside code this
// build does not carry): a message from the measurement library.
package analytics

import android.os.Bundle

interface MessageListener {
    fun onMessage(what: Int, extras: Bundle)
}
