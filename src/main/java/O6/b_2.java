package O6;

import java.util.TimeZone;

/**
 * okhttp3.internal.Util: {@code e} is UTC.
 */
public final class b_2 {

    public static final TimeZone e = okhttp3.internal.Util.UTC;

    private b_2() {
    }
}
