package B6;

import kotlinx.coroutines.JobSupport;

/**
 * kotlinx JobSupport under its shortened name: {@code y} is its state.
 */
public class B_2 extends JobSupport {

    public B_2(boolean active) {
        super(active);
    }

    public final Object y() {
        return getState$kotlinx_coroutines_core();
    }
}
