package coroutines;

import G6.v_2;

public abstract class CoroutineConstants {

    public static final i6.c_2[] EMPTY_ARRAY = new i6.c_2[0];
    /**
     * A single shared instance, so it is compared by reference.
     */
    public static final G6.v_2 NULL_TOKEN = new v_2("NULL", 0);
}
