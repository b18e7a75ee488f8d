package registrars;

import S3.n_2;

/**
 * firebase-common's ExecutorsRegistrar: a, b, c are its background, lite and blocking executors
 * (package-private there), reached through the components it registers, in the same order.
 */
public final class ExecutorsRegistrar {
    public static final n_2<Object> a = executor(0);
    public static final n_2<Object> b = executor(1);
    public static final n_2<Object> c = executor(2);

    private static n_2<Object> executor(int index) {
        return new n_2<>(() -> new com.google.firebase.concurrent.ExecutorsRegistrar().getComponents().get(index).getFactory().create(null));
    }
}
