/*
 * Suspension frame for the two-argument FlowFunctions.first. It keeps the found reference and the
 * resume value, and each resume re-enters first with this frame.
 */
package app.sync;

import coroutines.FlowFunctions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class FirstMatchContinuation extends ContinuationImpl {
    public Ref.ObjectRef found;
    public Object value;
    public int label;

    public FirstMatchContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is saved for first to read.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume before FlowFunctions.first gets this.
        return FlowFunctions.first(null, null, this);
    }
}
