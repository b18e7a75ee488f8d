package D6;

import G6.v_2;

/**
 * The markers of kotlinx's BufferedChannel (private there): {@code b} segment size, {@code r} no
 * close cause, {@code p}/{@code q} close handler closed/invoked, {@code k} interrupted receive,
 * {@code m} suspend, {@code n} suspend without waiter, {@code o} failed.
 */
public final class c_2 {

    public static final long b = 32;
    public static final v_2 r = new v_2("NO_CLOSE_CAUSE", 0);
    public static final v_2 p = new v_2("CLOSE_HANDLER_CLOSED", 0);
    public static final v_2 q = new v_2("CLOSE_HANDLER_INVOKED", 0);
    public static final v_2 k = new v_2("INTERRUPTED_RCV", 0);
    public static final v_2 m = new v_2("SUSPEND", 0);
    public static final v_2 n = new v_2("SUSPEND_NO_WAITER", 0);
    public static final v_2 o = new v_2("FAILED", 0);

    private c_2() {
    }
}
