package i6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext under its shortened names: {@code c} get, {@code i} fold,
 * {@code q} plus, {@code s} minusKey. The real members are answered through them.
 */
public interface h_2 extends CoroutineContext {

    f_2 c(g_2 key);

    Object i(Object initial, Function2 operation);

    h_2 q(h_2 context);

    h_2 s(g_2 key);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return (E) i(null, (found, element) -> found != null ? found : ((Element) element).getKey() == key ? element : null);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) i(initial, (acc, element) -> operation.invoke((R) acc, (Element) element));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : q(context instanceof h_2 ? (h_2) context : new i(context));
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return (CoroutineContext) i(EmptyCoroutineContext.INSTANCE, (acc, element) -> ((Element) element).getKey() == key ? acc : ((CoroutineContext) acc).plus((Element) element));
    }
}
