package a0;

import java.io.IOException;

/**
 * androidx.datastore CorruptionException (a final class) under its shortened name: it carries the
 * store's exception as its cause.
 */
public final class a_2 extends IOException {

    public a_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
