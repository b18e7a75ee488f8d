package app.scan2;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * The camera has closed: a capture screen waiting for that closes now. The camera failed: the error
 * dialog shows the error's message (none gives the dialog's own text).
 */
final class CameraStateCallback implements CameraPreview.StateListener {
    private final ScanController controller;

    CameraStateCallback(int kind, ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void cameraClosed() {
        if (controller.finishWhenClosed) {
            controller.activity.finish();
        }
    }

    @Override
    public void previewSized() {
    }

    @Override
    public void previewStarted() {
    }

    @Override
    public void previewStopped() {
    }

    @Override
    public void cameraError(Exception error) {
        String message = error.getMessage();
        controller.showErrorDialog(message == null ? "" : message);
    }
}
