// Stand-in for the changelog dialog library (not served): its merged dialog-button listeners.
package lambdas;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.ui2.InfoDialogFragment;

/** Kind 5, the rate button: opens the app's page in the store. */
public final class DialogLambda implements DialogInterface.OnClickListener {

    public final int kind;
    public final InfoDialogFragment fragment;

    public DialogLambda(int kind, InfoDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String page = "market://details?id=" + fragment.requireContext().getPackageName();
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        } catch (ActivityNotFoundException e) {
            dialog.dismiss();
        }
    }
}
