package R;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat (final) with its system-window bottom, left and right insets as a, b, c. */
public final class u0_2 {
    public final WindowInsetsCompat insets;

    public u0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }
}
