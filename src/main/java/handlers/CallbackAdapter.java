package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands an activity result on to the callback when there is one (a tree picked, not cancelled). */
public final class CallbackAdapter implements Function1<Object, Object> {

    private final Function1 callback;

    public CallbackAdapter(Object request, int kind, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        if (result != null) {
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
