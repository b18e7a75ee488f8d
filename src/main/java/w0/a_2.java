package w0;

import java.util.Iterator;

/**
 * Shrinker outlines shared by several classes: {@code r} appends a text and a char and gives the
 * result; {@code i} is the throw that stands where a loop over registered extensions or callbacks
 * was removed (the shrunk code had none to call).
 */
public final class a_2 {

    private a_2() {
    }

    public static String r(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static RuntimeException i(Iterator<?> iterator) {
        iterator.next();
        return new IllegalStateException();
    }
}
