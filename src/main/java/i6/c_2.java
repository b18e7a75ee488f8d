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
}
