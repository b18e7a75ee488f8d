package input;

import com.fasterxml.jackson.core.io.UTF32Reader;

/** jackson-core's UTF32Reader over a byte range. */
public final class StreamReaderFallback extends UTF32Reader {
    public StreamReaderFallback(DecodeInput context, byte[] content, int start, int end, boolean bigEndian) {
        super(context, null, content, start, end, bigEndian);
    }
}
