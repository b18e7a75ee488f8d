package coroutines;

import D4.v_2;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient v_2 abortedCollector;

    public FlowAbortException(v_2 abortedCollector) {
        super("Flow was aborted, no more elements needed");
        this.abortedCollector = abortedCollector;
    }

    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
