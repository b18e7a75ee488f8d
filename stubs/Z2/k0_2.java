// Stand-in for play-services-measurement's log-level switch map (measurement internals, not served by name).
package Z2;

public final class k0_2 {
    public static final int[] a = {5, 1, 2, 3, 4, 5};
}
