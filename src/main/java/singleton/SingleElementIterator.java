/*
 * Iterator over exactly one element.
 */
package singleton;

import com.google.common.collect.Iterators;

import java.util.Iterator;

/**
 * Guava's Iterators.singletonIterator: gives the one element once.
 */
public final class SingleElementIterator extends ReadOnlyIterator {

    /**
     * After the first next, hasNext is false and a further next throws NoSuchElementException, as
     * Guava's singleton iterator does.
     */
    private final Iterator<Object> real;

    public SingleElementIterator(Object element) {
        this.real = Iterators.singletonIterator(element);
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
