/*
 * Suspension frame for FlowFunctions.first. It holds the collector, the found reference and the
 * resume value, and each resume re-enters first with this frame.
 */
package app.sync;

import coroutines.FlowFunctions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

public final class FirstContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Ref.ObjectRef found;
    public Object value;
    public int label;

    public FirstContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is kept for first to read when it continues.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume before FlowFunctions.first receives this.
        return FlowFunctions.first(null, this);
    }
}
