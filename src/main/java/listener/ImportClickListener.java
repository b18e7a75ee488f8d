package listener;

import android.content.DialogInterface;

import callback.ImportCallback;

/**
 * A dialog button that goes on with the import through its callback.
 */
public final class ImportClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final ImportCallback callback;

    public ImportClickListener(int kind, ImportCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onImport();
    }
}
