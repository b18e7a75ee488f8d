/*
 * Turns each luminance source into a bitmap for decoding, switching between plain and inverted
 * luminance on each call.
 */
package app.scan2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public final class AlternatingResultCollector extends ResultCollector {
    public boolean toggle;

    public AlternatingResultCollector(Reader reader) {
        super(reader);
    }

    @Override
    public final BinaryBitmap toBitmap(LuminanceSource source) {
        // Every other frame is decoded with inverted luminance.
        boolean inverted = this.toggle;
        // toggle starts false, so calls 1, 3 and 5 use the plain image and calls 2, 4 and 6 the
        // inverted one.
        this.toggle = !inverted;
        return new BinaryBitmap(new HybridBinarizer(inverted ? new InvertedLuminanceSource(source) : source));
    }
}
