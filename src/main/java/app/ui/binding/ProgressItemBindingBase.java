/*
 * Keeps a header row's text view and progress bar so bindings of that layout can expose them. The
 * root goes to DataBindingRoot with zero local observed fields, so the binding watches nothing for
 * change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base holding a header row's text and progress bar (list_item_header).
 */
public abstract class ProgressItemBindingBase extends binding.DataBindingRoot {

    public final TextView textView;
    public final ProgressBar progressBar;

    public ProgressItemBindingBase(DataBindingComponent bindingComponent, View root, View itemView, TextView textView,
            ProgressBar progressBar) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.progressBar = progressBar;
    }
}
