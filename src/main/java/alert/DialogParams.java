package alert;

import android.content.DialogInterface;

/**
 * AlertController.AlertParams: the negative button that AlertDialogBuilder hands on when it
 * creates the dialog.
 */
public final class DialogParams {

    public CharSequence negativeButtonText;

    public DialogInterface.OnClickListener negativeButtonListener;
}
