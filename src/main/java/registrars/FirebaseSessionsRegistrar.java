package registrars;

import O7.w_2;

/**
 * firebase-sessions' FirebaseSessionsRegistrar: a to f are its component factories (private
 * lambdas there), reached through the components it registers, in the same order.
 */
public final class FirebaseSessionsRegistrar {
    private static Object create(int index, w_2 container) {
        return new com.google.firebase.sessions.FirebaseSessionsRegistrar().getComponents().get(index).getFactory().create(container.container);
    }

    public static Object a(w_2 container) {
        return create(0, container);
    }

    public static Object b(w_2 container) {
        return create(1, container);
    }

    public static Object c(w_2 container) {
        return create(2, container);
    }

    public static Object d(w_2 container) {
        return create(3, container);
    }

    public static Object e(w_2 container) {
        return create(4, container);
    }

    public static Object f(w_2 container) {
        return create(5, container);
    }
}
