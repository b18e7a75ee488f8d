package D4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * An emitting FlowCollector under its shortened name: {@code a} is emit.
 */
public interface C_2 extends FlowCollector<Object> {

    Object a(Object value, i6.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return a(value, i6.c_2.of(continuation));
    }
}
