// Stand-in for play-services-measurement's config (measurement internals, not served by name); SESSION_TIMEOUT is the session timeout flag.
package measurement;

public final class Config {
    public static final ConfigFlag SESSION_TIMEOUT = new ConfigFlag(1800000L);

    /** The flag's value for the package: its default. */
    public long getLong(String packageName, ConfigFlag flag) {
        return flag.defaultValue;
    }
}
