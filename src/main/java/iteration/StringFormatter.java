package iteration;

import java.util.Iterator;

/** Where a loop over a list was lost in the code: its first element is unexpected. */
public final class StringFormatter {
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return w0.a_2.i(iterator);
    }
}
