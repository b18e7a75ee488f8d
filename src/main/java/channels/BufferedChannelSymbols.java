/*
 * Holds single shared marker objects that channel code compares by identity, so each Symbol's name
 * serves only as printed text.
 */
package channels;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.internal.Symbol;

/**
 * The markers of kotlinx's BufferedChannel and ChannelResult's failed value (private there).
 */
public final class BufferedChannelSymbols {

    public static final Symbol NO_CLOSE_CAUSE = new Symbol("NO_CLOSE_CAUSE");
    public static final Symbol CLOSE_HANDLER_CLOSED = new Symbol("CLOSE_HANDLER_CLOSED");
    public static final Symbol CLOSE_HANDLER_INVOKED = new Symbol("CLOSE_HANDLER_INVOKED");
    public static final Symbol INTERRUPTED_RCV = new Symbol("INTERRUPTED_RCV");
    public static final Symbol SUSPEND = new Symbol("SUSPEND");
    public static final Symbol SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    public static final Symbol FAILED = new Symbol("FAILED");
    /**
     * A single Failed instance that is reused as the failed result instead of being allocated each
     * time.
     */
    public static final ChannelResult.Failed FAILED_RESULT = new ChannelResult.Failed();

    private BufferedChannelSymbols() {
    }
}
