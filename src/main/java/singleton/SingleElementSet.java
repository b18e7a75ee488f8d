/*
 * Immutable set of exactly one element that answers size, membership, iteration, copying and list
 * conversion from its single stored field. contains and hashCode both call methods on the element,
 * so a null element makes them throw NullPointerException.
 */
package singleton;

import collect.ArrayChecks;

import java.util.Iterator;

public final class SingleElementSet extends ReadOnlyCollection {
    public final transient Object element;

    public SingleElementSet(final Object element) {
        this.element = element;
    }

    @Override
    public final ImmutableList asList() {
        Object[] elements = {this.element};
        // The one-slot array is checked for null before it becomes the backing array of the list.
        ArrayChecks.checkElementsNotNull(1, elements);
        return ImmutableList.fromArray(1, elements);
    }

    @Override
    public final int copyInto(final int offset, final Object[] dest) {
        // Writes the element at offset and returns the next free index; example: offset 3 fills
        // dest[3] and returns 4.
        dest[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(final Object element) {
        return this.element.equals(element);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which is the sum of element hashes that the Set contract
        // asks for when there is only one element.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        final String element = this.element.toString();
        // Capacity is the text length plus 2 for the brackets; example: element "a" gives "[a]".
        StringBuilder sb = new StringBuilder(String.valueOf(element).length() + 2);
        sb.append('[');
        sb.append(element);
        sb.append(']');
        return sb.toString();
    }
}
