package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.ArraysKt.joinToString for bytes, with its default separator ", ".
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, ", ", "", "", -1, "...", transform);
    }
}
