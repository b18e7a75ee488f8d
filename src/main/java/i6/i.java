package i6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A served CoroutineContext seen through the shortened names; {@code r} is EmptyCoroutineContext.
 */
public final class i implements h_2 {

    public static final i r = new i(EmptyCoroutineContext.INSTANCE);

    private final CoroutineContext context;

    public i(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public f_2 c(g_2 key) {
        return context.get(key);
    }

    @Override
    public Object i(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public h_2 q(h_2 other) {
        return new i(context.plus(other));
    }

    @Override
    public h_2 s(g_2 key) {
        return new i(context.minusKey(key));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
