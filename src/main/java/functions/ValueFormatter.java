package functions;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under a second name.
 */
public interface ValueFormatter extends Function1<Object, Object> {
}
