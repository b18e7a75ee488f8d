/*
 * Handle for a value waiting in a SharedFlowImpl buffer at a fixed absolute index. Disposing it,
 * while holding the flow's monitor, replaces its own buffer entry with NO_VALUE and has the flow
 * trim its tail.
 */
package app.sync;

import coroutines.FlowFunctions;
import coroutines.SharedFlowImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DisposableHandle;

public final class CancellableSlot implements DisposableHandle {

    public final SharedFlowImpl queue;

    public final Continuation<Unit> cont;

    public CancellableSlot(SharedFlowImpl queue, long index, Object value, Continuation<Unit> cont) {
        this.queue = queue;
        this.index = index;
        this.value = value;
        this.cont = cont;
    }

    @Override
    public final void dispose() {
        SharedFlowImpl queue = this.queue;
        synchronized (queue) {
            // Nothing is done once index is below queue.getHead().
            if (this.index < queue.getHead()) {
                return;
            }
            Object[] buffer = queue.buffer;
            Intrinsics.checkNotNull(buffer);
            long index = this.index;
            // the slot may already hold another entry
            if (buffer[(int) index & buffer.length - 1] != this) {
                return;
            }
            FlowFunctions.setBufferAt(buffer, index, FlowFunctions.NO_VALUE);
            queue.cleanupTailLocked();
        }
    }

    /**
     * Absolute position in the flow's sequence, compared with getHead rather than with a buffer
     * slot.
     */
    public final long index;

    public final Object value;
}
