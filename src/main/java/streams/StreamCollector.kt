package streams

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector. */
fun interface StreamCollector : FlowCollector<Any?>
