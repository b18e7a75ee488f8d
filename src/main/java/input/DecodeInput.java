package input;

import com.fasterxml.jackson.core.io.ContentReference;
import com.fasterxml.jackson.core.io.IOContext;
import com.fasterxml.jackson.core.util.BufferRecycler;

/** jackson-core's IOContext over a byte array; encoding is the detected encoding's code (1 to 5). */
public final class DecodeInput extends IOContext {
    public int encoding;

    public DecodeInput(BufferRecycler buffers, byte[] content, boolean managed) {
        super(buffers, ContentReference.construct(true, content), managed);
    }
}
