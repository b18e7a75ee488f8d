package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's Flow, collected by a StreamCollector. */
interface Stream : Flow<Any?> {
    suspend fun collect(collector: StreamCollector)

    override suspend fun collect(collector: FlowCollector<Any?>) =
        collect(collector as? StreamCollector ?: StreamCollector { collector.emit(it) })
}
