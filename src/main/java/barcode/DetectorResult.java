package barcode;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * <p>Encapsulates the result of detecting a barcode in an image. This includes the raw matrix of black/white
 * pixels corresponding to the barcode, and possibly points of interest in the image, like the location
 * of finder patterns or corners of the barcode in the image.</p>
 */
public final class DetectorResult {

    public final BitMatrix bits;
    public final ResultPoint[] points;
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    /**
     * The points array is stored by reference, so later changes by the caller show through.
     */
    public DetectorResult(BitMatrix bits, ResultPoint[] points,
                          boolean compact, int dataBlocks,
                          int layers) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }

}
