package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat: {@code c} is getColor.
 */
public final class e_2 {

    private e_2() {
    }

    public static int c(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
