package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import binding.DataBindingRoot;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Base holding a header row's text and progress bar (list_item_header).
 */
public abstract class ProgressItemBindingBase extends DataBindingRoot {

    public final TextView textView;
    public final ProgressBar progressBar;

    public ProgressItemBindingBase(DataBindingComponent bindingComponent, View root, View itemView, TextView textView,
            ProgressBar progressBar) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.progressBar = progressBar;
    }
}
