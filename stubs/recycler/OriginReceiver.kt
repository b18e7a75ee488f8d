// Stand-in for Crashlytics' receiver of its own ("clx") analytics events (outside code this
// build does not carry).
package recycler

import events.EventReceiver

interface OriginReceiver : EventReceiver
