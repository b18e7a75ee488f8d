package camera;

import java.io.IOException;
import java.io.InputStream;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * okio sources of a merged class: kind 1 reads an InputStream under a timeout, kind 0 is a source
 * watched by an AsyncTimeout.
 */
public final class TimeoutSource implements Source {

    private final Source delegate;
    private final Timeout timeout;

    public TimeoutSource(Object first, int kind, Object second) {
        if (kind == 1) {
            this.delegate = Okio.source((InputStream) first);
            this.timeout = (Timeout) second;
        } else {
            this.delegate = ((AsyncTimeout) first).source((Source) second);
            this.timeout = (Timeout) first;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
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
