// Stand-in for play-services-measurement's config (measurement internals, not served by name); e0 is the session timeout flag.
package Z2;

public final class x_2 {
    public static final F_2 e0 = new F_2(1800000L);

    /** The flag's value for the package: its default. */
    public long s(String packageName, F_2 flag) {
        return flag.a;
    }
}
