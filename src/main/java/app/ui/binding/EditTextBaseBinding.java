/*
 * Abstract holder for a form with two EditText fields and one Button, which arrive already
 * inflated and stay in final fields. It has no flag or binding logic of its own; EditTextBinding
 * supplies that on top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

public abstract class EditTextBaseBinding extends binding.DataBindingRoot {
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final Button button;

    public EditTextBaseBinding(DataBindingComponent bindingComponent, View root, EditText firstEditText, EditText secondEditText,
            Button button) {
        super(root, 0, bindingComponent);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.button = button;
    }
}
