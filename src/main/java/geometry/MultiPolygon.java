/*
 * Top of the merge hierarchy: it absorbs multi-line strings by appending them to a copy of its
 * list. It rejects points and every other type, including another multi-polygon, with
 * IllegalArgumentException.
 */
package geometry;

import singleton.ImmutableList;
import singleton.ListBuilder;

import collect.ArrayChecks;

/**
 * A {@link MultiPolygon} is a list of {@link MultiLineString}s.
 */
public final class MultiPolygon extends Geometry {

    public MultiPolygon(ImmutableList children) {
        super(children);
    }

    @Override
    public final Geometry merge(Geometry other) {

        if (other instanceof Point) {
            throw new IllegalArgumentException("Cannot merge single position and multidimensional positions");
        }
        if (other instanceof LineString) {
            LineString area = (LineString) other;
            Object[] elements = {area};
            ArrayChecks.checkElementsNotNull(1, elements);
            // A lone line string is wrapped in a one-element MultiLineString and sent through the
            // MultiLineString branch, so it is appended as that wrapper.
            return merge(new MultiLineString(ImmutableList.fromArray(1, elements)));
        }
        if (other instanceof MultiLineString) {
            MultiLineString area = (MultiLineString) other;
            ListBuilder l = new ListBuilder();
            l.addAll(children);
            l.add(area);
            return new MultiPolygon(l.build());
        }

        throw new IllegalArgumentException("Cannot merge with: " + other);
    }
}
