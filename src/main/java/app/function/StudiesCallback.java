package app.function;

/**
 * Takes the list of studies to handle; callers may pass null.
 */
public interface StudiesCallback {
    Object onStudies(Object value);
}
