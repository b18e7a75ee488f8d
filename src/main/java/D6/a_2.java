package D6;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The state words of kotlinx's BufferedChannel as its close-and-drain copy reads them (in kotlinx
 * they are private): {@code c} senders and close status (top 4 bits status, low 60 bits count),
 * {@code d} receivers, {@code h} the receive segment, {@code j} the close cause, {@code k} the
 * close handler. {@code o} tells whether the channel is closed for receiving, {@code k(id, seg)}
 * finds the segment of an id, {@code x} takes the cell of a receive (none is kept here), {@code m} is the buffer end.
 */
public final class a_2 {

    public static final AtomicLongFieldUpdater<a_2> c = AtomicLongFieldUpdater.newUpdater(a_2.class, "sendersAndCloseStatus");
    public static final AtomicLongFieldUpdater<a_2> d = AtomicLongFieldUpdater.newUpdater(a_2.class, "receivers");
    public static final AtomicReferenceFieldUpdater<a_2, Object> h = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "receiveSegment");
    public static final AtomicReferenceFieldUpdater<a_2, Object> j = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater<a_2, Object> k = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class, "closeHandler");

    private volatile long sendersAndCloseStatus;
    private volatile long receivers;
    private volatile Object receiveSegment = new i(0);
    private volatile Object closeCause = c_2.r;
    private volatile Object closeHandler;

    /** Completes the close: with no waiters kept here, nothing is left to resume. */
    public void h() {
    }

    public boolean o(boolean forReceive, long state) {
        int status = (int) (state >> 60);
        return forReceive ? status >= 2 && d.get(this) >= (state & 0xfffffffffffffffL) : status != 0;
    }

    public i k(long id, i segment) {
        return segment.t == id ? segment : null;
    }

    public Object x(i segment, int slot, long index, Object waiter) {
        return c_2.o;
    }

    public void z(long index) {
    }

    public long m() {
        return 0;
    }
}
