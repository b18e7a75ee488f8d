/*
 * Resumes a suspended collect on a StateFlowImpl. Each resume stores the incoming result, marks
 * label and calls owner.collect again with this same continuation, which reads the saved fields to
 * carry on from where it stopped.
 */
package app.sync;

import coroutines.StateFlowImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class StateFlowCollectContinuation extends ContinuationImpl {

    public final StateFlowImpl owner;
    public Job collectorJob;
    public StateHolder slot;
    public Object value;
    public Object result;
    public Transformer collector;
    /**
     * Holds the step that collect had reached. invokeSuspend sets the sign bit on every resume and
     * leaves the low bits that hold the step as they are.
     */
    public int label;
    public StateFlowImpl queue;

    public StateFlowCollectContinuation(StateFlowImpl owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resume re-runs owner.collect with null and this, then always reports COROUTINE_SUSPENDED.
        this.owner.collect(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
