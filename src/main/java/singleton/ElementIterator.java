package singleton;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator, over a list iterator. */
public class ElementIterator extends ReadOnlyIterator {
    private final ListIterator real;

    public ElementIterator(ListIterator real) {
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
