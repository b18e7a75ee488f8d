package textview;

import android.widget.TextView;

/** The TextView held by CallbackDispatcher kind 8; no method uses it. */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
