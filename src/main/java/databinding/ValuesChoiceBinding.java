package databinding;

import android.view.View;
import android.widget.EditText;

import org.garvobex.intercross.R;

/** The views of fragment_wf_choose_wish_values that the wish values step reads: min and max. */
public final class ValuesChoiceBinding {

    public final View root;

    public final EditText minInput;

    public final EditText maxInput;

    public ValuesChoiceBinding(View root) {
        this.root = root;
        this.minInput = root.findViewById(R.id.wf_min);
        this.maxInput = root.findViewById(R.id.wf_max);
    }
}
