package app.ar;

import app.preview.RotationCallback;
import com.journeyapps.barcodescanner.CameraPreview;

/**
 * journeyapps' CameraPreview.rotationChanged (private in the library): a preview that is showing
 * is restarted, so the camera opens again in the new display rotation.
 */
public final class DispatchRunnable implements Runnable {
    private final RotationCallback callback;

    public DispatchRunnable(int kind, RotationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraPreview preview = (CameraPreview) callback.target;
        if (preview.isPreviewActive()) {
            preview.pause();
            preview.resume();
        }
    }
}
