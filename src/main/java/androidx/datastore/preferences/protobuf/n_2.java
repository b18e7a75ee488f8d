package androidx.datastore.preferences.protobuf;

/**
 * An R8-outlined string concatenation: {@code u(i, s)} is s + i.
 */
public final class n_2 {

    private n_2() {
    }

    public static String u(int value, String prefix) {
        return prefix + value;
    }
}
