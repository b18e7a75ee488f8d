/*
 * Passes forward iteration of a list iterator through, exposing only hasNext and next.
 */
package singleton;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator, over a list iterator. */
public class UnmodifiableListIterator extends ReadOnlyIterator {
    /**
     * Kept private, so callers cannot reach its set, add or backward methods.
     */
    private final ListIterator real;

    public UnmodifiableListIterator(ListIterator real) {
        this.real = real;
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
