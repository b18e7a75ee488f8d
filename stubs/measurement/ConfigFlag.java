// Stand-in for play-services-measurement's config flag (measurement internals, not served by name): a default value.
package measurement;

public final class ConfigFlag {
    public final long defaultValue;

    public ConfigFlag(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
