package support;

import java.io.CharConversionException;

/**
 * jackson-core's byte-order check (a UCS-4 byte order it cannot read), merged with Guava's
 * ObjectArrays.checkElementsNotNull ({@code checkElements}).
 */
public final class ByteOrderMarks {
    public static Object[] checkElements(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }


    public static void reportUnsupportedOrder(String order) throws CharConversionException {
        throw new CharConversionException("Unsupported UCS-4 endianness (" + order + ") detected");
    }
}
