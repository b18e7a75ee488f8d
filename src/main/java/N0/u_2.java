package N0;

/** androidx.transition's Transition.TransitionNotification (package-private there): tells one listener. */
public interface u_2 {
    void a(t_2 listener, v_2 transition, boolean reversed);
}
