package E6;

import app.sync.SegmentSelector;
import app.sync.Transformer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlinx.coroutines.flow.SharedFlowImpl's state, which the served class keeps private: the ring
 * buffer {@code w} (a power-of-two size) of buffered values and queued emitters, the replay index
 * {@code x_3} and the smallest collector index {@code y}. {@code l} is head, {@code g}
 * cleanupTailLocked, {@code t} updateCollectorIndexLocked, {@code h} collect.
 */
public class m_2 extends F6.b_2 {

    public Object[] w;
    public long x_3;
    public long y;
    public int bufferSize;
    public int queueSize;

    public m_2(int capacity) {
        this.w = new Object[capacity];
    }

    public final long l() {
        return Math.min(y, x_3);
    }

    /** Drops cancelled emitters (NO_VALUE) from the tail of the queue. */
    public final void g() {
        Object[] buffer = w;
        while (queueSize > 0 && buffer[(int) (l() + bufferSize + queueSize - 1) & buffer.length - 1] == n_2.a) {
            queueSize--;
            buffer[(int) (l() + bufferSize + queueSize) & buffer.length - 1] = null;
        }
    }

    /** After a collector left {@code oldIndex}: the smallest index still needed by a collector. */
    public final Continuation<Unit>[] t(long oldIndex) {
        if (oldIndex > y) {
            return F6.c_2.a;
        }
        long min = l() + bufferSize;
        F6.d_2[] slots = getSlots();
        if (slots != null) {
            for (F6.d_2 slot : slots) {
                if (slot instanceof SegmentSelector && ((SegmentSelector) slot).resumeIndex >= 0 && ((SegmentSelector) slot).resumeIndex < min) {
                    min = ((SegmentSelector) slot).resumeIndex;
                }
            }
        }
        y = min;
        return F6.c_2.a;
    }

    /**
     * Collects: the collector takes a slot and gets the buffered values from the replay index on;
     * a shared flow's collect never completes, so it ends suspended.
     */
    public static Object h(m_2 flow, Object collector, Continuation<Object> continuation) {
        if (collector instanceof Transformer) {
            SegmentSelector slot = (SegmentSelector) flow.slot();
            for (long index = slot.resumeIndex; index < flow.l() + flow.bufferSize; index++) {
                Object value = flow.w[(int) index & flow.w.length - 1];
                if (value != n_2.a && ((Transformer) collector).transform(value, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    protected F6.d_2 createSlot() {
        return new SegmentSelector();
    }

    @Override
    protected F6.d_2[] createSlotArray(int size) {
        return new F6.d_2[size];
    }
}
