package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.clicks.ClickHandler;

/**
 * A password field's show/hide end icon (material's TextInputLayout): a click masks or unmasks the
 * text (ClickHandler kind 6); the icon is activated while the text shows.
 */
public final class PasswordToggleEndIcon {

    private final TextInputLayout layout;

    public final EditText passwordField;

    public PasswordToggleEndIcon(TextInputLayout layout) {
        this.layout = layout;
        this.passwordField = layout.getEditText();
        layout.setEndIconOnClickListener(new ClickHandler(6, this));
    }

    public void updateToggleIcon() {
        layout.setEndIconActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
