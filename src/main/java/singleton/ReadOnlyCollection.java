package singleton;

import java.util.AbstractSet;

/**
 * Guava's ImmutableSet: a set that can't be changed; {@code asList} its list view,
 * {@code copyInto(offset, dst)} copyIntoArray, {@code isPartialView}.
 */
public abstract class ReadOnlyCollection extends AbstractSet<Object> {

    public abstract ImmutableList asList();

    public abstract int copyInto(int offset, Object[] dest);

    public abstract boolean isPartialView();
}
