/*
 * Closes whichever dialog's button was pressed; neither the button nor the kind tag changes what
 * happens.
 */
package dialog;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
