/*
 * Walks the nodes of a NavGraph by position in its SparseArrayCompat; remove() detaches the last
 * returned destination by clearing its parent, then deletes its slot.
 */
package app.bundle;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator, KMutableIterator {
    public int index;
    public final NavGraph owner;
    public boolean removable;

    public ItemIterator(NavGraph graph) {
        this.owner = graph;
        // Starts before the first slot, so the first next() reads position 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.getNodes().size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Allows exactly one remove() after each next().
            this.removable = true;
            this.index++;
            return this.owner.getNodes().valueAt(this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.removable) {
            SparseArrayCompat nodes = this.owner.getNodes();
            ((NavDestination) nodes.valueAt(this.index)).setParent(null);
            // Mark the slot as deleted; the array is compacted later.
            nodes.removeAt(this.index);
            // Stepping back makes the following next() read the same position, which now holds the
            // node that came after the removed one.
            this.index--;
            this.removable = false;
            return;
        }
        throw new IllegalStateException("You must call next() before you can remove an element");
    }
}
