/*
 * Immutable pair of doubles with value equality, a hash that agrees with that equality, and a
 * "(first,second)" text form.
 */
package app.spectrometer;

public final class DoublePoint {
    public DoublePoint(double first, double second) {
        this.first = first;
        this.second = second;
    }

    public final double first;

    public final double second;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof DoublePoint)) return false;

        DoublePoint other = (DoublePoint) obj;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0,
        // which matches the bit patterns that hashCode uses.
        if (Double.compare(first, other.first) != 0) return false;
        if (Double.compare(second, other.second) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long firstBits = Double.doubleToLongBits(first);
        long secondBits = Double.doubleToLongBits(second);
        // Folds each 64-bit pattern to 32 bits by XOR of its halves, as Double.hashCode does, then
        // combines the two as first * 31 + second.
        return (int) (firstBits ^ firstBits >>> 32) * 31
                + (int) (secondBits ^ secondBits >>> 32);
    }

    @Override
    public final String toString() {
        return "(" + first + "," + second + ")";
    }
}
