package operators

import kotlinx.coroutines.flow.FlowCollector

/** A transform operator's step: emits what it makes of value into collector. */
fun interface StreamOperator {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?)
}
