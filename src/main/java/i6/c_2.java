package i6;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under its shortened name: {@code e} is resumeWith.
 */
public interface c_2 extends Continuation<Object> {

    void e(Object result);

    @Override
    default void resumeWith(Object result) {
        e(result);
    }

    /** A served continuation seen through the shortened name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> continuation) {
        return continuation instanceof c_2 ? (c_2) continuation : new c_2() {
            @Override
            public void e(Object result) {
                ((Continuation<Object>) continuation).resumeWith(result);
            }

            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }
        };
    }
}
