package geometry;

import singleton.ImmutableList;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base type of geometries, holding an immutable list of children.
 */
public abstract class Geometry implements Serializable {

    public final ImmutableList children;

    public Geometry(ImmutableList children) {
        Preconditions.checkNotNull(children, "The children cannot be null");
        this.children = children;
    }

    /**
     * Merges this geometry with another geometry.
     *
     * @param other Geometry to be merged with this geometry.
     * @return The new geometry created from merging this geometry with the
     * provided geometry.
     */
    public abstract Geometry merge(Geometry other);

    /**
     * Equality needs the same runtime class, so a LineString and a MultiLineString with equal
     * children are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Geometry geometry = (Geometry) o;
        return Objects.equals(this.children, geometry.children);
    }

    @Override
    public int hashCode() {
        // The class is part of the hash to match equals, which also compares classes.
        return Objects.hash(getClass(), this.children);
    }
}
