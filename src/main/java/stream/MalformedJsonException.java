package stream;

import java.io.IOException;

/** Gson's MalformedJsonException (a final class there): the JSON read is not well formed. */
public final class MalformedJsonException extends IOException {
    public MalformedJsonException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
