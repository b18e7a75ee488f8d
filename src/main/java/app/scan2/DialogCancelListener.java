package app.scan2;

import android.content.DialogInterface;

/** The camera error dialog cancelled: the capture screen closes. */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final ScanController controller;

    DialogCancelListener(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        controller.activity.finish();
    }
}
