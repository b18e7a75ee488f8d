// Stand-in for play-services-measurement's log-level switch map (measurement internals, not served by name).
package measurement;

public final class LogLevelMap {
    public static final int[] CASES = {5, 1, 2, 3, 4, 5};
}
