package app.session;

/**
 * Firebase SessionSubscriber (Crashlytics' subscriber), as the type the session registry holds,
 * with the names of the kinds of subscriber.
 */
public interface SessionSubscriber {

    enum Name {
        CRASHLYTICS,
        PERFORMANCE,
        MATCHER
    }
}
