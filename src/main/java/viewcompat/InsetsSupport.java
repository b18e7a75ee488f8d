package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * androidx.core ViewCompat: {@code requestApplyInsets}.
 */
public final class InsetsSupport {

    private InsetsSupport() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
