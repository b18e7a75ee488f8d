package callbacks;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;

import java.util.List;

/** journeyapps' BarcodeCallback.possibleResultPoints under the dispatch code's name for it. */
public interface ListChangeListener extends BarcodeCallback {
    void onListChanged(List list);

    @Override
    default void possibleResultPoints(List<ResultPoint> resultPoints) {
        onListChanged(resultPoints);
    }
}
