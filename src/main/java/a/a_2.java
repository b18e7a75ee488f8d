package a;

/**
 * kotlin.collections.SetsKt: {@code b} is build(builder), which hands on the filled set.
 */
public final class a_2 {

    private a_2() {
    }

    public static g6.i b(g6.i builder) {
        return builder;
    }
}
