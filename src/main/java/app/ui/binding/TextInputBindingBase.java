/*
 * Stores final references to a TextInputEditText and its TextInputLayout, plus a text value for
 * subclasses to bind. The parent receives the root and binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBindingBase extends binding.DataBindingRoot {

    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    /**
     * Assigning this field flags nothing; TextInputFragmentBinding copies it into editText only on
     * a pass that follows invalidateAll().
     */
    public String text;

    public TextInputBindingBase(DataBindingComponent _bindingComponent, View _root, TextInputEditText editText, TextInputLayout inputLayout) {
        super(_root, 0, _bindingComponent);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

}
