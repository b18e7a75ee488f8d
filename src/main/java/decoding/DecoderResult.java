package decoding;

import java.io.IOException;

/** A JSON parser; next() is nextToken(), null at the end of the input. */
public interface DecoderResult {
    Object next() throws IOException;
}
