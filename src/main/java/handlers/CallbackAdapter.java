package handlers;

import kotlin.Unit;

/** Hands an activity result on to the callback when there is one (a tree picked, not cancelled). */
public final class CallbackAdapter implements r6.l_2 {

    private final r6.l_2 callback;

    public CallbackAdapter(Object request, int kind, r6.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public Object g(Object result) {
        if (result != null) {
            callback.g(result);
        }
        return Unit.INSTANCE;
    }
}
