package singleton;

/** Guava's ImmutableList (its constructor is package-private there) under the tree's name. */
public class ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableList(com.google.common.collect.ImmutableList.of());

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

    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(real.listIterator(index));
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
