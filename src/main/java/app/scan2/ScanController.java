/*
 * Drives one barcode capture screen. The constructor wires a camera state listener into the
 * barcode view, an inactivity timer that runs a ControllerTask, and a beep player tied to the
 * application context. pauseScanning pauses the view and cancels the timer, finishing the activity
 * at once only when no open camera remains. showErrorDialog shows a one-button error dialog unless
 * the screen is already going away.
 */
package app.scan2;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import app.dialog.ClickHandler;
import app.dispatch.CallbackDispatcher;
import app.sound.BeepPlayer;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.garvobex.intercross.R;
import com.google.zxing.client.android.InactivityTimer;

public final class ScanController {
    public int errorCode = -1;
    public final CaptureActivity activity;
    public final DecoratedBarcodeView barcodeView;
    public final BeepPlayer beepManager;
    public final Handler handler;
    public final InactivityTimer inactivityTimer;
    public static final int bitField = 0;
    public final CallbackDispatcher callback = new CallbackDispatcher(16, this);
    public boolean decoded = false;
    public boolean active = true;
    public String pendingMessage = "";
    public boolean destroyed = false;
    public boolean finishWhenClosed = false;
    public boolean started;
    public boolean saveImage;

    public ScanController(CaptureActivity captureActivity, DecoratedBarcodeView barcodeView) {
        // The listener receives this controller before any field is set, and it is registered only
        // after barcodeView is assigned.
        CameraStateCallback stateCallback = new CameraStateCallback(1, this);
        this.started = false;
        this.activity = captureActivity;
        this.barcodeView = barcodeView;
        barcodeView.getBarcodeView().addStateListener(stateCallback);
        // A no-argument Handler is bound to the Looper of the thread running the constructor.
        this.handler = new Handler();
        this.inactivityTimer = new InactivityTimer(captureActivity, new ControllerTask(this, 0));
        BeepPlayer beepPlayer = new BeepPlayer();
        beepPlayer.beepEnabled = true;
        // The volume keys adjust the media stream while this activity is in front.
        captureActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Using the application context keeps the beep player from holding the activity.
        beepPlayer.context = captureActivity.getApplicationContext();
        this.beepManager = beepPlayer;
    }

    public final void pauseScanning() {
        DecoratedBarcodeView barcodeView = this.barcodeView;
        CameraInstance cameraInstance = barcodeView.getBarcodeView().getCameraInstance();
        // A null camera instance counts as closed, so the activity finishes right away.
        if (cameraInstance != null) {
            if (!cameraInstance.isCameraClosed()) {
                // The camera is still open: finish once it has closed.
                this.finishWhenClosed = true;
                barcodeView.pause();
                this.inactivityTimer.cancel();
                return;
            }
        }
        // finish() comes before pause(), and pausing and cancelling still run on the finishing
        // activity.
        this.activity.finish();
        barcodeView.pause();
        this.inactivityTimer.cancel();
    }

    /**
     * Does nothing while the activity or this controller is finishing, or while destroyed is
     * set.
     */
    public final void showErrorDialog(String message) {
        CaptureActivity captureActivity = this.activity;
        if (!captureActivity.isFinishing() && !this.destroyed) {
            // Once pauseScanning has set finishWhenClosed, no further dialog appears.
            if (!this.finishWhenClosed) {
                // An empty message falls back to the scan_error_message string.
                if (message.isEmpty()) {
                    message = captureActivity.getString(R.string.scan_error_message);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(captureActivity);
                builder.setTitle(captureActivity.getString(R.string.scan_error_title));
                builder.setMessage(message);
                // The OK button and cancelling each get their own handler bound to this
                // controller.
                builder.setPositiveButton(R.string.scan_error_ok, new ClickHandler(4, this));
                builder.setOnCancelListener(new DialogCancelListener(this));
                builder.show();
            }
        }
    }
}
