/*
 * Immutable width and height pair with aspect-preserving scaling, value equality and ordering by
 * area.
 */
package app.scan2;

public final class Size implements Comparable {
    public final int height;
    public final int width;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Size scaleCrop(Size size) {
        int otherHeight = size.height;
        int thisWidth = this.width;
        int otherWidth = size.width;
        int thisHeight = this.height;
        // Scales this size to cover the other, keeping the aspect ratio. For 1920x1080 into
        // 1000x1000, 1920000 > 1080000, giving 1777x1000 after integer division.
        if (thisWidth * otherHeight > otherWidth * thisHeight) {
            return new Size((thisWidth * otherHeight) / thisHeight, otherHeight);
        }
        return new Size(otherWidth, (thisHeight * otherWidth) / thisWidth);
    }

    public final Size scaleFit(Size size) {
        int otherHeight = size.height;
        int thisWidth = this.width;
        int otherWidth = size.width;
        int thisHeight = this.height;
        // Scales this size to fit inside the other; the same 1920x1080 into 1000x1000 fails this
        // test and gives 1000x562.
        if (thisWidth * otherHeight < otherWidth * thisHeight) {
            return new Size((thisWidth * otherHeight) / thisHeight, otherHeight);
        }
        return new Size(otherWidth, (thisHeight * otherWidth) / thisWidth);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // Needs an exact class match, so only another Size can be equal.
            if (Size.class == object.getClass()) {
                Size size = (Size) object;
                if (this.width == size.width && this.height == size.height) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    // Orders sizes by area.
    @Override
    public final int compareTo(Object object) {
        Size size = (Size) object;
        int otherArea = size.height * size.width;
        int thisArea = this.height * this.width;
        // Sizes of equal area compare as 0 even when equals is false, e.g. 2x8 and 4x4.
        if (otherArea < thisArea) {
            return 1;
        }
        return otherArea > thisArea ? -1 : 0;
    }
}
