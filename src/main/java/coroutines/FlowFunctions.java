/*
 * Gathers shared-flow helpers: ring-buffer writes, and first() entry points that either start a
 * new search or, when a frame resumes, finish one.
 */
package coroutines;

import app.sync.FirstContinuation;
import app.sync.FirstMatchContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx.coroutines.flow's SharedFlowKt, StateFlowKt and first() helpers: the NO_VALUE and NONE
 * markers, setBufferAt, and first() and first(predicate), which a resumed frame (null flow)
 * finishes with the element its cell caught.
 */
public final class FlowFunctions {

    public static final Symbol NO_VALUE = SharedFlowKt.NO_VALUE;

    /** StateFlowKt's NONE, private there. */
    public static final Symbol NONE = new Symbol("NONE");

    private FlowFunctions() {
    }

    /**
     * The index is wrapped into the ring by masking, so the buffer length must be a power of two;
     * with length 8, index 10 lands in slot 2.
     */
    public static void setBufferAt(Object[] buffer, long index, Object value) {
        buffer[(int) index & buffer.length - 1] = value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object first(Object flow, Object predicate, Continuation<Object> continuation) {
        // A null flow together with this frame type marks a resumed search: a failure stored in
        // the frame's result is rethrown, and otherwise the element it caught is returned.
        if (flow == null && continuation instanceof FirstMatchContinuation) {
            FirstMatchContinuation frame = (FirstMatchContinuation) continuation;
            ResultKt.throwOnFailure(frame.value);
            return frame.found.element;
        }
        return FlowKt.first((Flow) flow, (Function2) predicate, continuation);
    }

    public static Object first(Object flow, Continuation<Object> continuation) {
        // Follows the same resume rule as the predicate form; any other call starts FlowKt.first
        // on the flow.
        if (flow == null && continuation instanceof FirstContinuation) {
            FirstContinuation frame = (FirstContinuation) continuation;
            ResultKt.throwOnFailure(frame.value);
            return frame.found.element;
        }
        return FlowKt.first((Flow<?>) flow, continuation);
    }
}
