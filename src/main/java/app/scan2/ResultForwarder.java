/*
 * Passes each reported result point to the current target collector; while target is null, points
 * are dropped, and the field can be reassigned at any time.
 */
package app.scan2;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ResultForwarder implements ResultPointCallback {
    public ResultCollector target;

    @Override
    public final void foundPossibleResultPoint(ResultPoint point) {
        ResultCollector resultCollector = this.target;
        if (resultCollector != null) {
            resultCollector.foundPossibleResultPoint(point);
        }
    }
}
