package app.sync;

import E6.m_2;
import E6.n_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DisposableHandle;

public final class CancellableSlot implements DisposableHandle {

    public final m_2 queue;

    public final Continuation<Unit> handle;

    public CancellableSlot(m_2 queue, long index, Object owner, Continuation<Unit> handle) {
        this.queue = queue;
        this.index = index;
        this.element = owner;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        m_2 queue = this.queue;
        // The check, the slot test and the write all happen under the queue's monitor.
        synchronized (queue) {
            // Nothing is done once index is below queue.l().
            if (this.index < queue.l()) {
                return;
            }
            Object[] buffer = queue.w;
            Intrinsics.checkNotNull(buffer);
            long index = this.index;
            // the slot may already hold another entry
            if (buffer[(int) index & buffer.length - 1] != this) {
                return;
            }
            n_2.a(buffer, index, n_2.a);
            queue.g();
        }
    }

    public final long index;

    public final Object element;
}
