package r0;

import app.bundle.C_2;
import app.bundle.z_2;

import kotlin.jvm.functions.Function1;

/**
 * The steps of navigation's destination sequences: {@code x} from a destination to its parent,
 * {@code y} from a graph to its start destination.
 */
public final class c_2 {

    public static final Function1 x = destination -> ((z_2) destination).s;
    public static final Function1 y = destination -> destination instanceof C_2 && destination != ((C_2) destination).start ? ((C_2) destination).start : null;

    private c_2() {
    }
}
