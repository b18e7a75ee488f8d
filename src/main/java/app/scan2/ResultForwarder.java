package app.scan2;

import app.decode.FoundPoint;
import app.decode.PointCallback;

/**
 * Points that arrive while target is null are silently dropped.
 */
public final class ResultForwarder implements PointCallback {
    public ResultCollector target;

    @Override
    public final void onPointFound(FoundPoint point) {
        ResultCollector resultCollector = this.target;
        if (resultCollector != null) {
            resultCollector.onPointFound(point);
        }
    }
}
