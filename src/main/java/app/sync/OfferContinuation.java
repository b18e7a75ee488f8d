package app.sync;

import E6.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class OfferContinuation extends ContinuationImpl {
    public m_2 queue;
    public SegmentSelector segment;
    public Job waiter;
    public Object element;
    public final m_2 owner;
    public int label;
    public Transformer transformer;

    public OfferContinuation(m_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.element = obj;
        this.label |= Integer.MIN_VALUE;
        // Resume re-runs m_2.h with owner, then always reports COROUTINE_SUSPENDED, whatever h
        // returns.
        m_2.h(this.owner, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
