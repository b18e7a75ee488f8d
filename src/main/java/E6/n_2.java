package E6;

import app.sync.AwaitContinuation;
import app.sync.ReceiveContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines.flow's SharedFlowKt/StateFlowKt/reduce helpers: {@code a} NO_VALUE and
 * {@code b} NONE; {@code a(buffer, index, value)} setBufferAt; {@code c(flow)} first() and
 * {@code b(flow, predicate)} first(predicate), which a resumed frame (null flow) finishes with the
 * element its cell caught.
 */
public final class n_2 {

    public static final G6.v_2 a = new G6.v_2("NO_VALUE", 0);

    public static final G6.v_2 b = new G6.v_2("NONE", 0);

    private n_2() {
    }

    public static void a(Object[] buffer, long index, Object value) {
        buffer[(int) index & buffer.length - 1] = value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(Object flow, Object predicate, Continuation<Object> continuation) {
        if (flow == null && continuation instanceof ReceiveContinuation) {
            ReceiveContinuation frame = (ReceiveContinuation) continuation;
            ResultKt.throwOnFailure(frame.value);
            return frame.channel.element;
        }
        return FlowKt.first((Flow) flow, (Function2) predicate, continuation);
    }

    public static Object c(Object flow, Continuation<Object> continuation) {
        if (flow == null && continuation instanceof AwaitContinuation) {
            AwaitContinuation frame = (AwaitContinuation) continuation;
            ResultKt.throwOnFailure(frame.value);
            return frame.channel.element;
        }
        return FlowKt.first((Flow<?>) flow, continuation);
    }
}
