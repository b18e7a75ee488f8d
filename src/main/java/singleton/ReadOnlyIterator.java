/*
 * Base for iterators that reject removal; subclasses supply hasNext and next.
 */
package singleton;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
