package N0;

/** androidx.transition's TransitionListener under short names, one per notification. */
public interface t_2 {
    void a(v_2 transition);

    void c(v_2 transition);

    void e(v_2 transition);

    void d();

    void g();
}
