/*
 * A shared two-argument function meant for folding: starting from 0, n calls yield n. The running
 * count must be a Number, and the result comes back boxed as an Integer.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountFolder extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final CountFolder INSTANCE = new CountFolder(2);

    public CountFolder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object count, Object element) {
        // Return the input count plus 1, ignoring the element
        return ((Number) count).intValue() + 1;
    }
}
