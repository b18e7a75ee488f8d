package B0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx.coroutines.flow Flow under its shortened name: {@code p} is collect.
 */
public interface Y_2 extends Flow<Object> {

    Object p(Object collector, Continuation<Object> continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return p(collector, (Continuation<Object>) continuation);
    }
}
