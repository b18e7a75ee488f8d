/*
 * Reaches firebase-sessions' component factories by building that library's registrar, taking the
 * component at a fixed index and running its factory with the caller's container. The indices 0 to
 * 5 follow the order in which that registrar lists its components. If that order changes, each
 * method creates a different component.
 */
package registrars;

import com.google.firebase.components.ComponentContainer;

/**
 * firebase-sessions' FirebaseSessionsRegistrar: its component factories (private lambdas there),
 * reached through the components it registers, in the same order.
 */
public final class FirebaseSessionsRegistrar {
    private static Object create(int index, ComponentContainer container) {
        // Every call builds a new registrar and a new component list before picking the factory.
        // An index past the list's end throws IndexOutOfBoundsException.
        return new com.google.firebase.sessions.FirebaseSessionsRegistrar().getComponents().get(index).getFactory().create(container);
    }

    public static Object firebaseSessions(ComponentContainer container) {
        return create(0, container);
    }

    public static Object sessionGenerator(ComponentContainer container) {
        return create(1, container);
    }

    public static Object sessionFirelogPublisher(ComponentContainer container) {
        return create(2, container);
    }

    public static Object sessionsSettings(ComponentContainer container) {
        return create(3, container);
    }

    public static Object sessionDatastore(ComponentContainer container) {
        return create(4, container);
    }

    public static Object sessionLifecycleServiceBinder(ComponentContainer container) {
        return create(5, container);
    }
}
