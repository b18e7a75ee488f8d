package transition;

import androidx.transition.Transition;

/**
 * androidx.transition's Transition.TransitionNotification (package-private there): tells one
 * listener of one step of a transition.
 */
public interface TransitionNotification {
    void notifyListener(TransitionListener listener, Transition transition, boolean reversed);
}
