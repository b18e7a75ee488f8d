package androidx.datastore.preferences.protobuf;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;

/**
 * An R8-outlined string concatenation: {@code u(i, s)} is s + i. And shrinker helpers for
 * jackson-core's enums, taken by code (ordinal plus one): e tells whether a JsonFactory.Feature is
 * on in the flags; n, o and m give a JsonEncoding's bits, Java name and byte order.
 */
public final class n_2 {

    private n_2() {
    }

    public static String u(int value, String prefix) {
        return prefix + value;
    }

    public static boolean e(int feature, int flags) {
        return JsonFactory.Feature.values()[feature - 1].enabledIn(flags);
    }

    public static int n(int encoding) {
        return JsonEncoding.values()[encoding - 1].bits();
    }

    public static String o(int encoding) {
        return JsonEncoding.values()[encoding - 1].getJavaName();
    }

    public static boolean m(int encoding) {
        return JsonEncoding.values()[encoding - 1].isBigEndian();
    }
}
