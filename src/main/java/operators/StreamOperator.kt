package operators

import streams.StreamCollector

/** A transform operator's step: emits what it makes of value into collector. */
fun interface StreamOperator {
    suspend fun invoke(collector: StreamCollector, value: Any?)
}
