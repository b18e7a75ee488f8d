/*
 * Serves as the single function that every value is emitted through, sending each value either to
 * a Transformer's transform or to the collector's own emit.
 */
package coroutines;

import app.sync.Transformer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.internal SafeCollectorKt's emitFun: (collector, value, continuation) to
 * collector.emit(value).
 */
public final class EmitFunction implements Function3<Object, Object, Object, Object> {

    public static final EmitFunction INSTANCE = new EmitFunction();

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object value, Object continuation) {
        // Both paths return what the callee returns, which may be the suspended marker; no value
        // is kept here.
        if (collector instanceof Transformer) {
            return ((Transformer) collector).transform(value, (Continuation<Object>) continuation);
        }
        return ((FlowCollector<Object>) collector).emit(value, (Continuation<kotlin.Unit>) continuation);
    }
}
