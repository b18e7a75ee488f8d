/*
 * Suspension frame for SharedFlowImpl.collect. It holds the queue, the collector's slot and job,
 * and the resume value, which collect uses to pick up where it stopped.
 */
package app.sync;

import coroutines.SharedFlowImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public SharedFlowImpl queue;
    public SharedFlowSlot slot;
    public Job collectorJob;
    public Object result;
    /**
     * Fixed at construction because every resume re-enters collect with the same flow.
     */
    public final SharedFlowImpl owner;
    public int label;
    public Transformer collector;

    public SharedFlowCollectContinuation(SharedFlowImpl owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry, so collect sees the value or failure this resume brings.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resume re-runs SharedFlowImpl.collect with owner, then always reports
        // COROUTINE_SUSPENDED, whatever collect returns.
        SharedFlowImpl.collect(this.owner, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
