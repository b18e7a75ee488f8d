package app.decode;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/** zxing's ResultPointCallback; onPointFound = foundPossibleResultPoint. */
public interface PointCallback extends ResultPointCallback {
    void onPointFound(FoundPoint point);

    @Override
    default void foundPossibleResultPoint(ResultPoint point) {
        onPointFound(point instanceof FoundPoint ? (FoundPoint) point : new FoundPoint(point.getX(), point.getY()));
    }
}
