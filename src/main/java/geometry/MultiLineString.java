/*
 * Groups line strings and merges them upward. A line string is appended to a copy of the list,
 * another multi-line string forms a two-element multi-polygon, and a point is rejected with
 * IllegalArgumentException.
 */
package geometry;

import singleton.ListBuilder;
import singleton.ImmutableList;

import collect.ArrayChecks;

/**
 * A {@link MultiLineString} is a list of {@link LineString}s.
 */
public final class MultiLineString extends Geometry {

    public MultiLineString(ImmutableList children) {
        super(children);
    }

    @Override
    public final Geometry merge(Geometry other) {

        if (other instanceof Point) {
            throw new IllegalArgumentException("Cannot merge single position and area children");
        }
        if (other instanceof LineString) {
            LineString lineString = (LineString) other;
            ListBuilder builder = new ListBuilder();
            builder.addAll(children);
            builder.add(lineString);
            return new MultiLineString(builder.build());
        }
        if (other instanceof MultiLineString) {
            MultiLineString area = (MultiLineString) other;
            Object[] elements = {this, area};
            ArrayChecks.checkElementsNotNull(2, elements);
            return new MultiPolygon(ImmutableList.fromArray(2, elements));
        }

        // Remaining types, such as MultiPolygon, perform the merge with this as the argument,
        // which appends this to the polygon's list.
        return other.merge(this);
    }
}
