// Stand-in for play-services-measurement's service (measurement internals, not served by name): worker A, storage y, config x, clock E.
package Z2;

public class r0_2 {
    public final l0_2 A = new l0_2();
    public final b0_2 y = new b0_2();
    public final x_2 x = new x_2();
    public final Object E = new Object();

    public static void j(l0_2 worker) {
    }

    public static void d(b0_2 storage) {
    }

    /** Whether the service is shut down. */
    public boolean k() {
        return false;
    }
}
