package support;

import java.io.CharConversionException;

/** jackson-core's byte-order check: a UCS-4 byte order it cannot read. */
public final class ByteOrderMarks {

    public static void reportUnsupportedOrder(String order) throws CharConversionException {
        throw new CharConversionException("Unsupported UCS-4 endianness (" + order + ") detected");
    }
}
