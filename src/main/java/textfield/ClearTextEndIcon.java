package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.clicks.ClickHandler;

/**
 * A text field's clear-text end icon (material's TextInputLayout): a click empties the field
 * (ClickHandler kind 4); the icon shows only while there is text.
 */
public final class ClearTextEndIcon {

    private final TextInputLayout layout;

    public final EditText editText;

    public ClearTextEndIcon(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
        layout.setEndIconOnClickListener(new ClickHandler(4, this));
    }

    public void updateClearIcon() {
        layout.setEndIconVisible(editText.getText().length() > 0);
    }
}
