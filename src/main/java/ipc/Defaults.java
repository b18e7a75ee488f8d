package ipc;

/**
 * Shared default {@link values.EmptyValue} and an array holding it.
 */
public abstract class Defaults {

    public static final values.EmptyValue defaultInstance = new values.EmptyValue();

    /**
     * Holds the same shared instance, not a copy.
     */
    public static final values.EmptyValue[] defaultInstances = new values.EmptyValue[]{defaultInstance};
}
