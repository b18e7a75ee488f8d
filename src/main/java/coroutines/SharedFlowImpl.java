package coroutines;

import app.sync.SharedFlowSlot;
import app.sync.Transformer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

/**
 * kotlinx.coroutines.flow.SharedFlowImpl's state, which the served class keeps private: the ring
 * {@code buffer} (a power-of-two size) of buffered values and queued emitters, the
 * {@code replayIndex} and the smallest collector index {@code minCollectorIndex}.
 */
public class SharedFlowImpl extends AbstractSharedFlow {

    public Object[] buffer;
    public long replayIndex;
    public long minCollectorIndex;
    public int bufferSize;
    public int queueSize;

    public SharedFlowImpl(int capacity) {
        this.buffer = new Object[capacity];
    }

    public final long getHead() {
        return Math.min(minCollectorIndex, replayIndex);
    }

    /** Drops cancelled emitters (NO_VALUE) from the tail of the queue. */
    public final void cleanupTailLocked() {
        Object[] buffer = this.buffer;
        while (queueSize > 0 && buffer[(int) (getHead() + bufferSize + queueSize - 1) & buffer.length - 1] == FlowFunctions.NO_VALUE) {
            queueSize--;
            buffer[(int) (getHead() + bufferSize + queueSize) & buffer.length - 1] = null;
        }
    }

    /** After a collector left {@code oldIndex}: the smallest index still needed by a collector. */
    public final Continuation<Unit>[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex > minCollectorIndex) {
            return AbstractSharedFlowKt.EMPTY_RESUMES;
        }
        long min = getHead() + bufferSize;
        AbstractSharedFlowSlot[] slots = getSlots();
        if (slots != null) {
            for (AbstractSharedFlowSlot slot : slots) {
                if (slot instanceof SharedFlowSlot && ((SharedFlowSlot) slot).index >= 0 && ((SharedFlowSlot) slot).index < min) {
                    min = ((SharedFlowSlot) slot).index;
                }
            }
        }
        minCollectorIndex = min;
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    /**
     * Collects: the collector takes a slot and gets the buffered values from the replay index on;
     * a shared flow's collect never completes, so it ends suspended.
     */
    public static Object collect(SharedFlowImpl flow, Object collector, Continuation<Object> continuation) {
        if (collector instanceof Transformer) {
            SharedFlowSlot slot = (SharedFlowSlot) flow.slot();
            for (long index = slot.index; index < flow.getHead() + flow.bufferSize; index++) {
                Object value = flow.buffer[(int) index & flow.buffer.length - 1];
                if (value != FlowFunctions.NO_VALUE && ((Transformer) collector).transform(value, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    protected AbstractSharedFlowSlot createSlot() {
        return new SharedFlowSlot();
    }

    @Override
    protected AbstractSharedFlowSlot[] createSlotArray(int size) {
        return new AbstractSharedFlowSlot[size];
    }
}
