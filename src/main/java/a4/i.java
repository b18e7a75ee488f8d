package a4;

/**
 * Firebase SessionSubscriber (Crashlytics' subscriber), as the type the session registry holds.
 */
public interface i {
}
