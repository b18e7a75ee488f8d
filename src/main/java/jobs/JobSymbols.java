package jobs;

import kotlinx.coroutines.internal.Symbol;

/**
 * The completing markers of kotlinx's JobSupport that are private there (COMPLETING_WAITING_CHILDREN
 * is public in JobSupportKt).
 */
public final class JobSymbols {

    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");

    private JobSymbols() {
    }
}
