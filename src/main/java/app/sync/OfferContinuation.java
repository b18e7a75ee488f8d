package app.sync;

import B6.V_2;

import E6.m_2;

public final class OfferContinuation extends k6.c_2 {
    public m_2 queue;
    public SegmentSelector segment;
    public V_2 waiter;
    public Object element;
    public final m_2 owner;
    public int label;
    public Transformer transformer;

    public OfferContinuation(m_2 owner, k6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object obj) {
        this.element = obj;
        this.label |= Integer.MIN_VALUE;
        // Resume re-runs m_2.h with owner, then always reports COROUTINE_SUSPENDED, whatever h
        // returns.
        m_2.h(this.owner, null, this);
        return j6.a_2.COROUTINE_SUSPENDED;
    }
}
