package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import org.garvobex.intercross.R;

import app.clicks.ClickHandler;
import kotlin.jvm.functions.Function0;

/**
 * A message with an OK button: OK shows the progress bar while the action runs, then the dialog
 * closes (ClickHandler kind 8).
 */
public final class ProgressActionDialog extends AppCompatDialog {

    private final String message;

    public final Function0<?> action;

    public ProgressActionDialog(Context context, String message, Function0<?> action) {
        super(context);
        this.message = message;
        this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_action);
        ((TextView) findViewById(R.id.progress_action_message)).setText(message);
        findViewById(R.id.progress_action_ok).setOnClickListener(new ClickHandler(8, this));
    }
}
