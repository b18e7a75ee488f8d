package transition;

import androidx.transition.Transition;

/**
 * A transition's listener as TransitionNotification tells it, one method per notification; which
 * of start, end, cancel, pause and resume each stands for is not known.
 */
public interface TransitionListener {
    void a(Transition transition);

    void c(Transition transition);

    void e(Transition transition);

    void d();

    void g();
}
