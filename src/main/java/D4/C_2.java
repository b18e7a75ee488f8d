package D4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * An emitting FlowCollector under its shortened name: {@code a} is emit.
 */
public interface C_2 extends FlowCollector<Object> {

    Object a(Object value, Continuation<Object> continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return a(value, (Continuation<Object>) continuation);
    }
}
