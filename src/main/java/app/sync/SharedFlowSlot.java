package app.sync;

import coroutines.AbstractSharedFlow;
import coroutines.AbstractSharedFlowSlot;
import coroutines.SharedFlowImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends AbstractSharedFlowSlot {
    public long index = -1L;
    public Continuation<Unit> cont;

    @Override
    public final boolean allocateLocked(AbstractSharedFlow flow) {
        SharedFlowImpl queue = (SharedFlowImpl) flow;
        // allocateLocked claims only while index is negative, and freeLocked resets it to -1.
        if (this.index >= 0) {
            return false;
        }
        long index = queue.replayIndex;
        // minCollectorIndex is only ever lowered here, never raised.
        if (index < queue.minCollectorIndex) {
            queue.minCollectorIndex = index;
        }
        this.index = index;
        return true;
    }

    @Override
    public final Continuation<Unit>[] freeLocked(AbstractSharedFlow flow) {
        SharedFlowImpl queue = (SharedFlowImpl) flow;
        long index = this.index;
        // Reset before updateCollectorIndexLocked, so the slot can be claimed again.
        this.index = -1L;
        this.cont = null;
        return queue.updateCollectorIndexLocked(index);
    }
}
