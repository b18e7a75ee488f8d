package coroutines;

import G6.v_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CoroutineConstants {

    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
    /**
     * A single shared instance, so it is compared by reference.
     */
    public static final G6.v_2 NULL = new v_2("NULL", 0);
}
