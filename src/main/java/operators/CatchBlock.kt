package operators

import kotlinx.coroutines.flow.FlowCollector

/** A catch operator's action, given the collector and what upstream threw. */
fun interface CatchBlock {
    suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable)
}
