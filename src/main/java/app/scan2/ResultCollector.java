/*
 * Records every candidate point the decoder reports, in order, and builds the BinaryBitmap to
 * decode from a luminance source; subclasses change only how that bitmap is built.
 */
package app.scan2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;

public class ResultCollector implements ResultPointCallback {
    public final Reader reader;
    public final ArrayList possibleResultPoints = new ArrayList();

    public ResultCollector(Reader reader) {
        this.reader = reader;
    }

    @Override
    public final void foundPossibleResultPoint(ResultPoint point) {
        this.possibleResultPoints.add(point);
    }

    public BinaryBitmap toBitmap(LuminanceSource source) {
        // The default keeps the source's luminance as is.
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
