package r6;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under its shortened name.
 */
public interface a_2 extends Function0<Object> {
}
