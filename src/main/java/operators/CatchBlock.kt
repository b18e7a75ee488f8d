package operators

import streams.StreamCollector

/** A catch operator's action, given the collector and what upstream threw. */
fun interface CatchBlock {
    suspend fun invoke(collector: StreamCollector, cause: Throwable)
}
