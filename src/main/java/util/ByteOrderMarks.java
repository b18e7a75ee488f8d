package util;

import collect.ArrayChecks;

/** Guava's ObjectArrays.checkElementsNotNull under the geometry classes' name for it. */
public final class ByteOrderMarks {
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        return ArrayChecks.checkElementsNotNull(length, array);
    }
}
