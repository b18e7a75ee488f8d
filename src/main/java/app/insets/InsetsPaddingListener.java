/*
 * Pads a view by the system window insets on chosen edges, on top of base paddings held in an
 * InsetPadding. Each listed gravity selects one edge; that edge's padding becomes the stored base
 * plus the matching inset, and the other three paddings keep their current values. The insets are
 * returned unchanged.
 */
package app.insets;

import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * An extended listener which adds the system window insets to the stored paddings of the view.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener
{
    /**
     * Edges to pad: LEFT or START, RIGHT or END, TOP and BOTTOM; any other value is skipped by the
     * switch.
     */
    public final int[] targetGravities;
    /**
     * Base paddings, read on every call in place of the view's current padding.
     */
    public final InsetPadding paddings;

    public InsetsPaddingListener(int[] targetGravities, InsetPadding paddings)
    {
        this.targetGravities = targetGravities;
        this.paddings = paddings;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int[] gravities = this.targetGravities;
        int count = gravities.length;

        for(int index = 0; index < count; ++index) {
            int gravity = gravities[index];
            InsetPadding paddings = this.paddings;
            int basePadding;
            switch(gravity) {
                case Gravity.LEFT:
                case Gravity.START:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    // Starting from the stored base keeps repeated insets passes from stacking: a
                    // base of 16 with a left inset of 24 gives 40 each time, not 64 on the second
                    // call.
                    basePadding = paddings.paddingLeft;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(basePadding + insets.getSystemWindowInsetLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                    break;
                // Both values select the right edge.
                case Gravity.RIGHT:
                case Gravity.END:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    basePadding = paddings.paddingRight;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), basePadding + insets.getSystemWindowInsetRight(), v.getPaddingBottom());
                    break;
                case Gravity.TOP:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    basePadding = paddings.paddingTop;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(v.getPaddingLeft(), basePadding + insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
                    break;
                case Gravity.BOTTOM:
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    basePadding = paddings.paddingBottom;
                    Intrinsics.checkNotNullExpressionValue(insets, "insets");
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePadding + insets.getSystemWindowInsetBottom());
            }
        }

        // The insets are not consumed, so dispatch can carry on past this view with the full
        // values.
        return insets;
    }
}
