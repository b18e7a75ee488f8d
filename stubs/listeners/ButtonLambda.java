// Stand-in for the changelog dialog library (not served): its merged button listeners.
package listeners;

import android.content.DialogInterface;

/** Kind 12, the OK button: dismisses the dialog. */
public final class ButtonLambda implements DialogInterface.OnClickListener {

    public final int kind;

    public ButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
