package operators

import streams.StreamCollector

/** Hands each value through operator to downstream. */
class ForwardingCollector(
    private val downstream: StreamCollector,
    private val operator: StreamOperator,
    kind: Int,
) : StreamCollector {
    override suspend fun emit(value: Any?) = operator.invoke(downstream, value)
}
