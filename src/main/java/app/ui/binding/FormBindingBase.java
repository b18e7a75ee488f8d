/*
 * Stores final references to a form's EditText, ProgressBar, Button and caption TextView, passing
 * the root and binding component up to the parent. It binds no data itself, so a subclass supplies
 * the flag handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class FormBindingBase extends binding.DataBindingRoot {

    public final EditText input;
    public final ProgressBar progress;
    public final Button button;
    public final TextView caption;

    public FormBindingBase(DataBindingComponent _bindingComponent, View _root, EditText input, ProgressBar progress, Button button, TextView caption) {
        super(_root, 0, _bindingComponent);
        this.input = input;
        this.progress = progress;
        this.button = button;
        this.caption = caption;
    }

}
