package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * AppCompatDialogFragment: {@code w()} is onCreateDialog.
 */
public class y_2 extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return w();
    }

    public Dialog w() {
        return super.onCreateDialog(null);
    }
}
