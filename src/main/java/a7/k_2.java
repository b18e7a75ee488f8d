package a7;

import java.util.logging.Logger;

/**
 * okio's JVM logger: {@code a}.
 */
public final class k_2 {

    public static final Logger a = Logger.getLogger("okio.Okio");

    private k_2() {
    }
}
