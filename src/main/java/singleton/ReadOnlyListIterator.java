package singleton;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator under its second name in the tree (ElementIterator is the first). */
public class ReadOnlyListIterator extends ElementIterator {
    public ReadOnlyListIterator(ListIterator real) {
        super(real);
    }
}
