package operators

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value through operator to downstream. */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val operator: StreamOperator,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = operator.invoke(downstream, value)
}
