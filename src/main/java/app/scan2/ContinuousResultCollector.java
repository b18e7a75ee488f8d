/*
 * Collects possible result points like its parent but always decodes the inverted luminance image,
 * so light marks on a dark background binarize as dark on light.
 */
package app.scan2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public final class ContinuousResultCollector extends ResultCollector {
    public ContinuousResultCollector(Reader reader) {
        super(reader);
    }

    @Override
    public final BinaryBitmap toBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(source)));
    }
}
