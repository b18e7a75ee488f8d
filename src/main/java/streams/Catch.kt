package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx's catch (its internal catchImpl): collects upstream into collector and returns what
 * upstream threw, or null. What collector itself throws is thrown on.
 */
suspend fun catchErrors(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    var downstream: Throwable? = null
    try {
        upstream.collect(FlowCollector {
            try {
                collector.emit(it)
            } catch (e: Throwable) {
                downstream = e
                throw e
            }
        })
    } catch (e: Throwable) {
        if (e === downstream) throw e
        return e
    }
    return null
}
