package runtime;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * kotlin.jvm.internal.Reflection, with its factory reachable as {@code factory}.
 */
public class Reflection extends kotlin.jvm.internal.Reflection {

    public static final ReflectionFactory factory = new ReflectionFactory();
}
