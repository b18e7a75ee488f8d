package coroutines;

import kotlinx.coroutines.internal.Symbol;

public abstract class CoroutineConstants {

    public static final i6.c_2[] EMPTY_ARRAY = new i6.c_2[0];
    /**
     * A single shared instance, so it is compared by reference.
     */
    public static final Symbol NULL_TOKEN = new Symbol("NULL");
}
