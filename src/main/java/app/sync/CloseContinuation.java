package app.sync;

import E6.q_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class CloseContinuation extends ContinuationImpl {

    public final q_2 owner;
    public Job segment;
    public StateHolder waiter;
    public Object value;
    public Object element;
    public Transformer transformer;
    public int label;
    public q_2 queue;

    public CloseContinuation(q_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.element = obj;
        this.label |= Integer.MIN_VALUE;
        // Resume re-runs owner.p with null and this, then always reports COROUTINE_SUSPENDED.
        this.owner.p(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
