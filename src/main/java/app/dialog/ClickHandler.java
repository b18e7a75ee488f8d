package app.dialog;

import android.content.DialogInterface;

import app.scan2.ScanController;

/** The camera error dialog's button: the capture screen of target closes. */
public final class ClickHandler implements DialogInterface.OnClickListener {
    private final Object target;

    public ClickHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ScanController) target).activity.finish();
    }
}
