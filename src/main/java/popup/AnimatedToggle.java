package popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.clicks.ClickHandler;

/**
 * Two views (ids toggle_first and toggle_second) that turn when clicked: a click stops and resets
 * both turns, then starts the clicked view's (ClickHandler kind 22).
 */
public final class AnimatedToggle {

    private final View first;

    private final View second;

    public final Animator firstAnimator;

    public final Animator secondAnimator;

    public AnimatedToggle(View first, View second) {
        this.first = first;
        this.second = second;
        this.firstAnimator = ObjectAnimator.ofFloat(first, View.ROTATION, 0f, 180f);
        this.secondAnimator = ObjectAnimator.ofFloat(second, View.ROTATION, 0f, 180f);
        first.setOnClickListener(new ClickHandler(22, this));
        second.setOnClickListener(new ClickHandler(22, this));
    }

    public void resetAnimations() {
        firstAnimator.cancel();
        secondAnimator.cancel();
        first.setRotation(0f);
        second.setRotation(0f);
    }
}
