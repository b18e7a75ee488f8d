package color;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core ColorUtils: {@code withAlpha} is setAlphaComponent.
 */
public final class ColorAlpha {

    private ColorAlpha() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
