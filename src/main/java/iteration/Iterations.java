package iteration;

import java.util.Iterator;

/** For a loop that expects no element: takes the first one and gives the IllegalStateException to throw. */
public final class Iterations {

    private Iterations() {
    }

    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        iterator.next();
        return new IllegalStateException();
    }
}
