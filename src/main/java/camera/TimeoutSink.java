package camera;

import java.io.IOException;
import java.io.OutputStream;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

/**
 * okio sinks of a merged class: kind 1 writes to an OutputStream under a timeout, kind 0 is a
 * sink watched by an AsyncTimeout.
 */
public final class TimeoutSink implements Sink {

    private final Sink delegate;
    private final Timeout timeout;

    public TimeoutSink(Object first, int kind, Object second) {
        if (kind == 1) {
            this.delegate = Okio.sink((OutputStream) first);
            this.timeout = (Timeout) second;
        } else {
            this.delegate = ((AsyncTimeout) first).sink((Sink) second);
            this.timeout = (Timeout) first;
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
