/*
 * Watches orientation sensor events and, when the display rotation has changed, posts a
 * DispatchRunnable on the BarcodeView to run 250 ms later. The RotationTracker supplies the window
 * manager, the callback and the last rotation seen.
 */
package app.scan2;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import app.ar.DispatchRunnable;
import app.preview.RotationCallback;
import app.rotation.RotationTracker;

import com.journeyapps.barcodescanner.BarcodeView;

public final class OrientationListener extends OrientationEventListener {
    public final RotationTracker rotationTracker;

    public OrientationListener(RotationTracker rotationTracker, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.rotationTracker = rotationTracker;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        RotationTracker tracker = this.rotationTracker;
        WindowManager windowManager = (WindowManager) tracker.windowManager;
        RotationCallback callback = (RotationCallback) tracker.callback;
        // Without a window manager or callback nothing happens.
        if (windowManager != null && callback != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // Sensor events arrive often, so comparing with lastRotation posts only once per
            // rotation change.
            if (rotation != tracker.lastRotation) {
                tracker.lastRotation = rotation;
                ((BarcodeView) callback.target).postDelayed(new DispatchRunnable(24, callback), 250L);
            }
        }
    }
}
