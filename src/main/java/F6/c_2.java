package F6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * AbstractSharedFlowKt.EMPTY_RESUMES: no collector to resume.
 */
public final class c_2 {

    public static final Continuation<Unit>[] a = new Continuation[0];

    private c_2() {
    }
}
