package r6;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1: {@code g} is invoke.
 */
public interface l_2 extends Function1<Object, Object> {

    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
