package h;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog.Builder: {@code d} setMessage, {@code e} setNegativeButton, {@code h}
 * setPositiveButton, {@code i} show.
 */
public class k_2 extends AlertDialog.Builder {

    public k_2(Context context) {
        super(context);
    }

    @Override
    public k_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public k_2 d(CharSequence message) {
        setMessage(message);
        return this;
    }

    public k_2 e(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public k_2 h(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog i() {
        return show();
    }
}
