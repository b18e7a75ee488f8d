package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1: {@code apply} is invoke.
 */
public interface ValueFormatter extends Function1<Object, Object> {

    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
