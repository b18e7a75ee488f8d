package app.function;

/**
 * apply2 takes a boxed Integer, so callers may pass null.
 */
public interface IntegerFunction {
    Object apply2(Integer value);
}
