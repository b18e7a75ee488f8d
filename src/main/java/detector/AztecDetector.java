/*
 * Wraps zxing's Aztec detector for one image and copies what it finds into the app's
 * DetectorResult, so that AztecDecoder can rebuild it.
 */
package detector;

import barcode.DetectorResult;
import com.google.zxing.NotFoundException;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitMatrix;

/** zxing's Aztec Detector; detect(mirror) finds the symbol, read mirrored when asked. */
public final class AztecDetector {
    private final Detector detector;

    public AztecDetector(BitMatrix image) {
        detector = new Detector(image);
    }

    public DetectorResult detect(boolean mirror) throws NotFoundException {
        AztecDetectorResult found = detector.detect(mirror);
        // Carries the five values that decoding needs: the bits, the corner points, the compact
        // flag, the data block count and the layer count.
        return new DetectorResult(found.getBits(), found.getPoints(), found.isCompact(),
                found.getNbDatablocks(), found.getNbLayers());
    }
}
