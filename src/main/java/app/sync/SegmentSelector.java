package app.sync;

import E6.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SegmentSelector extends F6.d_2 {
    public long resumeIndex = -1L;
    public Continuation<Unit> node;

    @Override
    public final boolean a(F6.b_2 flow) {
        m_2 queue = (m_2) flow;
        // a() claims only while resumeIndex is negative, and b() resets it to -1.
        if (this.resumeIndex >= 0) {
            return false;
        }
        long index = queue.x_3;
        // queue.y is only ever lowered here, never raised.
        if (index < queue.y) {
            queue.y = index;
        }
        this.resumeIndex = index;
        return true;
    }

    @Override
    public final Continuation<Unit>[] b(F6.b_2 flow) {
        m_2 queue = (m_2) flow;
        long index = this.resumeIndex;
        // Reset before calling queue.t, so the selector can be claimed again.
        this.resumeIndex = -1L;
        this.node = null;
        return queue.t(index);
    }
}
