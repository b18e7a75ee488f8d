package C7;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback under its shortened name ({@code g} is invoke).
 */
public interface h_2 extends Function1<Object, Object> {
}
