package registrars;

import com.google.firebase.components.Lazy;

/**
 * firebase-common's ExecutorsRegistrar: its background, blocking and lightweight executors
 * (package-private there), reached through the components it registers, in the same order.
 */
public final class ExecutorsRegistrar {
    public static final Lazy<Object> BG_EXECUTOR = executor(0);
    public static final Lazy<Object> BLOCKING_EXECUTOR = executor(1);
    public static final Lazy<Object> LITE_EXECUTOR = executor(2);

    private static Lazy<Object> executor(int index) {
        return new Lazy<>(() -> new com.google.firebase.concurrent.ExecutorsRegistrar().getComponents().get(index).getFactory().create(null));
    }
}
