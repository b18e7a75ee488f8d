package singleton;

import java.util.Arrays;

/** Guava's ImmutableList.asImmutableList(array, length) (package-private there): a list of the array's first elements. */
public class ReadOnlyList extends ImmutableList {

    public ReadOnlyList(com.google.common.collect.ImmutableList<Object> real) {
        super(real);
    }

    public static ReadOnlyList fromArray(int length, Object[] elements) {
        return new ReadOnlyList(com.google.common.collect.ImmutableList.copyOf(Arrays.asList(elements).subList(0, length)));
    }

    /** Guava's EMPTY_ITR: the iterator of the empty list. */
    public static final ReadOnlyListIterator EMPTY = new ReadOnlyListIterator(com.google.common.collect.ImmutableList.of().listIterator());

    public static ReadOnlyList ofArray(int length, Object[] elements) {
        return fromArray(length, elements);
    }

    public static ReadOnlyList asList(int length, Object[] elements) {
        return fromArray(length, elements);
    }
}
