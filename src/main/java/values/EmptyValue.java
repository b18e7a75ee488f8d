package values;

/**
 * An empty value object: the shared default instance of ipc.Defaults.
 */
public final class EmptyValue {
}
