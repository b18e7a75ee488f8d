/*
 * Immutable pair of integers, wave and pix, with value equality and a labelled text form;
 * onCharacteristicRead decodes these from four bytes.
 */
package app.spectrometer;

public final class LambdaReference {
    public LambdaReference(int wave, int pix) {
        this.wave = wave;
        this.pix = pix;
    }

    public final int wave;

    public final int pix;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof LambdaReference)) return false;

        LambdaReference other = (LambdaReference) obj;
        if (wave != other.wave) return false;
        if (pix != other.pix) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Wave 300 and pix 16 hash to 300 * 31 + 16 = 9316; the multiplication may overflow
        // without error.
        return wave * 31 + pix;
    }

    @Override
    public final String toString() {
        return "LambdaReference(wave=" + wave + ", pix=" + pix + ")";
    }
}
