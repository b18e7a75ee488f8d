package S;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** androidx.core's AccessibilityViewCommand; e performs it. */
public interface o_2 extends AccessibilityViewCommand {
    boolean e(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return e(view);
    }
}
