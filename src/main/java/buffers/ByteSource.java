package buffers;

import com.fasterxml.jackson.core.util.BufferRecycler;

/** jackson-core's BufferRecycler. */
public final class ByteSource extends BufferRecycler {
}
