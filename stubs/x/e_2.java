// Stand-in for play-services-measurement's log-level ordinal (measurement internals, not served by name).
package x;

public final class e_2 {
    public static int c(int level) {
        return level;
    }
}
