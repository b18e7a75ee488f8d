package scan;

import com.google.zxing.ResultPoint;

/** zxing's ResultPointCallback; onResultPoint = foundPossibleResultPoint. */
public interface ResultPointCallback extends com.google.zxing.ResultPointCallback {
    default void onResultPoint(ResultPoint point) {
        foundPossibleResultPoint(point);
    }
}
