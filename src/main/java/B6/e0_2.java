package B6;

/**
 * kotlinx CompletableDeferred's job under its shortened name: {@code M} makes it completing with
 * the proposed update (a CompletedExceptionally fails it).
 */
public class e0_2 extends B_2 {

    public e0_2() {
        super(true);
    }

    public final Object M(Object state, Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }
}
