package singleton;

import java.util.Arrays;

/** Guava's ImmutableList (its constructor is package-private there) under the tree's name. */
public class ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableList(com.google.common.collect.ImmutableList.of());

    /** Guava's EMPTY_ITR: the iterator of the empty list. */
    public static final UnmodifiableListIterator EMPTY_ITR = new UnmodifiableListIterator(com.google.common.collect.ImmutableList.of().listIterator());

    public final com.google.common.collect.ImmutableList<Object> real;
    public final int size;

    public ImmutableList(com.google.common.collect.ImmutableList<Object> real) {
        this.real = real;
        this.size = real.size();
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public Object get(int index) {
        return real.get(index);
    }

    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(real.listIterator(index));
    }

    /**
     * Guava's asImmutableList(array, length) (package-private there): a list of the array's first
     * elements.
     */
    public static ImmutableList fromArray(int length, Object[] elements) {
        return new ImmutableList(com.google.common.collect.ImmutableList.copyOf(Arrays.asList(elements).subList(0, length)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImmutableList && real.equals(((ImmutableList) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
