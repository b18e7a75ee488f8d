/*
 * A cancellation exception carrying the flow collector that stopped early. fillInStackTrace sets
 * an empty stack trace, so creating one skips stack capture; the collector is transient and is
 * left out of serialization.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector abortedCollector;

    public FlowAbortException(FlowCollector abortedCollector) {
        super("Flow was aborted, no more elements needed");
        this.abortedCollector = abortedCollector;
    }

    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
