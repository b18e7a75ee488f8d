// Stand-in for play-services-measurement's worker (measurement internals, not served by name).
package Z2;

public class l0_2 {
    /** Checks that the caller is on the worker thread. */
    public void n() {
    }
}
