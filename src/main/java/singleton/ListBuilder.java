/*
 * Collects elements in order and wraps the result in the tree's ImmutableList.
 */
package singleton;

/** Guava's ImmutableList.Builder. */
public final class ListBuilder {
    private final com.google.common.collect.ImmutableList.Builder<Object> real = com.google.common.collect.ImmutableList.builder();

    public ListBuilder add(Object element) {
        real.add(element);
        return this;
    }

    public ListBuilder addAll(ImmutableList elements) {
        // The wrapper's Guava list is added directly.
        real.addAll(elements.real);
        return this;
    }

    public ImmutableList build() {
        // Each call wraps a new list built from everything added so far.
        return new ImmutableList(real.build());
    }
}
