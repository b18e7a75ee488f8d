// Stand-in for play-services-measurement's log-level ordinal (measurement internals, not served by name).
package measurement;

public final class LogLevel {
    public static int ordinal(int level) {
        return level;
    }
}
