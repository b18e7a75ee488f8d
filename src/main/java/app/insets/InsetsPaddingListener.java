package app.insets;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * An extended listener which adds the system window insets to the stored paddings of the view.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener
{
    public final int[] targetGravities;
    public final InsetPadding paddings;

    public InsetsPaddingListener(int[] targetGravities, InsetPadding paddings)
    {
        this.targetGravities = targetGravities;
        this.paddings = paddings;
    }

    /**
     * Each listed side is set to its stored base padding plus the current system inset, never to
     * the view's current padding plus the inset. Repeated dispatches therefore do not add up. For
     * example, base left 16 with inset 24 gives 40 every time. Sides not listed keep their current
     * padding. Unknown values are ignored, and an empty array leaves the view unchanged.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int[] gravities = this.targetGravities;
        int count = gravities.length;

        for(int index = 0; index < count; ++index) {
            int gravity = gravities[index];
            InsetPadding paddings = this.paddings;
            int paddingLeft;
            switch(gravity) {
                // Both values select the left edge.
                case 3:
                case 8388611:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    paddingLeft = paddings.paddingLeft;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(paddingLeft + insets.getSystemWindowInsetLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                    break;
                // Both values select the right edge. The local named paddingLeft holds the stored
                // right padding in this branch.
                case 5:
                case 8388613:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    paddingLeft = paddings.paddingRight;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), paddingLeft + insets.getSystemWindowInsetRight(), v.getPaddingBottom());
                    break;
                case 48:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    paddingLeft = paddings.paddingTop;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(v.getPaddingLeft(), paddingLeft + insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
                    break;
                case 80:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    paddingLeft = paddings.paddingBottom;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), paddingLeft + insets.getSystemWindowInsetBottom());
            }
        }

        // The insets are returned unchanged rather than consumed, so they continue through normal
        // dispatch.
        return insets;
    }
}
