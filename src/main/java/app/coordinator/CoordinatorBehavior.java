/*
 * Gives CoordinatorLayout a behavior that keeps the base defaults, and it can be built from code
 * or inflated from layout attributes.
 */
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout.Behavior, as the copied layout params attach and detach it.
 */
public class CoordinatorBehavior extends CoordinatorLayout.Behavior<View> {

    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attaching to the layout params has no effect.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
