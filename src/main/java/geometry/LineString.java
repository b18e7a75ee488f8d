/*
 * Represents an ordered run of points and defines how it combines with other geometries. A point
 * is appended to a copy of the list, and another line string yields a two-element multi-line
 * string. Anything else is handed to that geometry's merge, with this line string as the argument.
 * isClosed checks the ring shape from the children.
 */
package geometry;

import singleton.ImmutableList;
import singleton.ListBuilder;
import singleton.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * A {@link LineString} is a sequence of {@link Point}s.
 */
public final class LineString extends Geometry {

    public LineString(ImmutableList children) {
        super(children);
    }

    @Override
    public final Geometry merge(Geometry other) {

        if (other instanceof Point) {
            Point point = (Point) other;
            ListBuilder builder = new ListBuilder();
            builder.addAll(children);
            builder.add(point);
            return new LineString(builder.build());

        }
        if (other instanceof LineString) {
            LineString lineString = (LineString) other;
            ListBuilder builder = new ListBuilder();
            builder.add(this);
            builder.add(lineString);
            return new MultiLineString(builder.build());
        }

        // For a MultiLineString this appends this line; a MultiPolygon first wraps it in its own
        // MultiLineString.
        return other.merge(this);
    }

    /**
     * Whether this is a closed ring: at least four positions, the last equal to the first.
     */
    public final boolean isClosed() {
        ImmutableList children = this.children;
        // Example: points A,B,C,A give true; A,B,A gives false because size 3 is below 4.
        if (children.size >= 4) {
            if (children.isEmpty()) {
                throw new NoSuchElementException();
            }
            Point last = (Point) children.get(children.size - 1);
            UnmodifiableListIterator iterator = children.listIterator(0);
            if (last.equals(iterator.hasNext() ? iterator.next() : null)) {
                return true;
            }
        }
        return false;
    }
}
