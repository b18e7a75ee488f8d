package f6;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions: {@code U} is indexOf.
 */
public final class h_2 {

    private h_2() {
    }

    public static int U(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
