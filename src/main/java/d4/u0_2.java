package d4;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * TextViewBindingAdapter under its short name: y is setText.
 */
public class u0_2 extends TextViewBindingAdapter {

    public static void y(TextView view, CharSequence text) {
        setText(view, text);
    }
}
