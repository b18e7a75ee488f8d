/*
 * Turns a detected Aztec symbol back into zxing's own detector result and decodes it with a new
 * Decoder, which throws FormatException on unreadable data.
 */
package decoder;

import barcode.DetectorResult;
import com.google.zxing.FormatException;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.common.DecoderResult;

/** zxing's Aztec Decoder, given a detected symbol. */
public final class AztecDecoder {
    public DecoderResult decode(DetectorResult found) throws FormatException {
        return new Decoder().decode(new AztecDetectorResult(
                found.bits, found.points, found.compact, found.dataBlocks, found.layers));
    }
}
