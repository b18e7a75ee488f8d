package E4;

/**
 * Firebase SessionSubscriber.Name: the kinds of session subscriber.
 */
public enum d_2 {
    CRASHLYTICS,
    PERFORMANCE,
    MATCHER
}
