package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.ui.binding.FormBinding;

/**
 * The views of fragment_cross_project_creator under the names the project screens use, taken from
 * the layout's data binding (FormBinding): the progress bar and the name field.
 */
public final class CrossProjectCreatorBinding {

    public final View root;

    public final ProgressBar loadingView;

    public final EditText nameText;

    public final FormBinding form;

    public CrossProjectCreatorBinding(FormBinding form) {
        this.root = form.getRoot();
        this.form = form;
        this.loadingView = form.progress;
        this.nameText = form.input;
    }
}
