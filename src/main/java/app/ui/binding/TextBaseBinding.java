/*
 * Abstract holder for a TextView and a Button, which arrive already inflated and stay in final
 * fields; SimpleTextBinding adds the flag handling on top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class TextBaseBinding extends binding.DataBindingRoot {
    public final TextView textView;
    public final Button button;

    public TextBaseBinding(DataBindingComponent bindingComponent, View root, TextView textView, Button button) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.button = button;
    }
}
