// Stand-in for play-services-measurement's config flag (measurement internals, not served by name): a default value.
package Z2;

public final class F_2 {
    public final long a;

    public F_2(long defaultValue) {
        this.a = defaultValue;
    }
}
