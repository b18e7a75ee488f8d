package app.function;

/**
 * apply2 takes the result to handle; callers may pass null.
 */
public interface IntegerFunction {
    Object apply2(Object value);
}
