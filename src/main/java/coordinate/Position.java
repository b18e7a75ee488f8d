/*
 * Holds one immutable position that is compared by value: equality, hashing and the text form all
 * read the same three doubles.
 */
package coordinate;

import com.google.common.base.MoreObjects;

/** One GeoJSON position (geogson's Coordinates): longitude, latitude and altitude (NaN: none). */
public final class Position {
    public final double longitude;
    public final double latitude;
    public final double altitude;

    public Position(double longitude, double latitude, double altitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    /**
     * Double.compare counts two NaN altitudes as equal, so two positions without altitude still
     * match, while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Position)) return false;
        Position p = (Position) o;
        return Double.compare(longitude, p.longitude) == 0 && Double.compare(latitude, p.latitude) == 0
                && Double.compare(altitude, p.altitude) == 0;
    }

    /**
     * Each double is boxed, and its hash follows the same bit-level equality as Double.compare, so
     * equal positions always get equal hashes.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(longitude, latitude, altitude);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("longitude", longitude).add("latitude", latitude)
                .add("altitude", altitude).toString();
    }
}
