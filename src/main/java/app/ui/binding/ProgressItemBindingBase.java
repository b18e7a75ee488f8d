package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Base holding a header row's text and progress bar (list_item_header).
 */
public abstract class ProgressItemBindingBase extends Y.e_2 {

    public final TextView textView;
    public final ProgressBar progressBar;

    public ProgressItemBindingBase(Y.b_2 bindingComponent, View root, View itemView, TextView textView,
            ProgressBar progressBar) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.progressBar = progressBar;
    }
}
