package util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.clicks.ClickHandler;
import kotlin.jvm.functions.Function0;

/**
 * A message to show in a snackbar on a view; with an action text, the snackbar's action button runs
 * {@code action} (ClickHandler kind 19).
 */
public final class SnackbarJob {

    private final View view;

    private final String message;

    public String actionText;

    public Function0<?> action = () -> kotlin.Unit.INSTANCE;

    public SnackbarJob(View view, String message) {
        this.view = view;
        this.message = message;
    }

    public Snackbar show() {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        if (actionText != null) {
            snackbar.setAction(actionText, new ClickHandler(19, this));
        }
        snackbar.show();
        return snackbar;
    }
}
