/*
 * A leaf geometry carrying one coordinate position and no children. Two points merge into a
 * two-element line string in call order. Other geometries get the call reversed, so a line string
 * appends this point while the multi types reject it. Equality and hashing go by coordinates
 * alone, and toString labels them as coordinates.
 */
package geometry;

import camera.ToStringHelper;
import coordinate.Position;
import camera.AppUtils;
import collect.ArrayChecks;
import singleton.ImmutableList;

import java.util.Objects;

/**
 * A {@link Point} consists of a single position of coordinates.
 */
public final class Point extends Geometry {

    public static final ImmutableList emptyChildren = ImmutableList.EMPTY;
    public final Position coordinates;

    public Point(Position coordinates) {
        // Every point shares the same empty child list, so children never distinguish one point
        // from another.
        super(emptyChildren);
        this.coordinates = coordinates;
    }

    @Override
    public final Geometry merge(Geometry other) {

        if (other instanceof Point) {
            Point point = (Point) other;
            Object[] elements = {this, point};
            ArrayChecks.checkElementsNotNull(2, elements);
            return new LineString(ImmutableList.fromArray(2, elements));
        }

        return other.merge(this);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Point point = (Point) o;
        return Objects.equals(this.coordinates, point.coordinates);
    }

    @Override
    public final int hashCode() {
        // Point.class is hashed along with the coordinates, matching the class check in equals.
        return Objects.hash(Point.class, this.coordinates);
    }

    @Override
    public final String toString() {
        ToStringHelper helper = AppUtils.typeLabelOf(this);
        ToStringHelper holder = new ToStringHelper(9, (byte) 0);
        // append the holder at the end of the helper's chain
        ((ToStringHelper) helper.next).next = holder;
        helper.next = holder;
        holder.value = this.coordinates;
        holder.name = "coordinates";
        return helper.toString();
    }

}
