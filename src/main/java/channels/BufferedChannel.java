package channels;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The state words of kotlinx's BufferedChannel as its close-and-drain copy reads them (in kotlinx
 * they are private): the senders counter and close status (top 4 bits status, low 60 bits count),
 * the receivers counter, the receive segment, the close cause and the close handler.
 * {@code isClosed} tells whether the channel is closed (for receiving, when asked),
 * {@code findSegmentReceive} finds the segment of an id, {@code updateCellReceive} takes the cell
 * of a receive (none is kept here), {@code getBufferEndCounter} is the buffer end.
 */
public final class BufferedChannel {

    public static final AtomicLongFieldUpdater<BufferedChannel> SENDERS_AND_CLOSE_STATUS = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "sendersAndCloseStatus");
    public static final AtomicLongFieldUpdater<BufferedChannel> RECEIVERS = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> RECEIVE_SEGMENT = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "receiveSegment");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> CLOSE_CAUSE = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> CLOSE_HANDLER = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeHandler");

    private volatile long sendersAndCloseStatus;
    private volatile long receivers;
    private volatile Object receiveSegment = new ChannelSegment(0);
    private volatile Object closeCause = BufferedChannelSymbols.NO_CLOSE_CAUSE;
    private volatile Object closeHandler;

    /** Completes the close: with no waiters kept here, nothing is left to resume. */
    public void completeCloseOrCancel() {
    }

    public boolean isClosed(boolean forReceive, long state) {
        int status = (int) (state >> 60);
        return forReceive ? status >= 2 && RECEIVERS.get(this) >= (state & 0xfffffffffffffffL) : status != 0;
    }

    public ChannelSegment findSegmentReceive(long id, ChannelSegment segment) {
        return segment.id == id ? segment : null;
    }

    public Object updateCellReceive(ChannelSegment segment, int slot, long index, Object waiter) {
        return BufferedChannelSymbols.FAILED;
    }

    public void waitExpandBufferCompletion(long index) {
    }

    public long getBufferEndCounter() {
        return 0;
    }
}
