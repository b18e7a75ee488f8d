/*
 * Checks that the first length elements of an array are non-null and returns that same array.
 */
package collect;

/** Guava's ObjectArrays.checkElementsNotNull (package-private there). */
public final class ArrayChecks {
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                // Only the first null found is reported, by its index, e.g. "at index 2".
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
