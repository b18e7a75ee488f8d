package coroutines;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * CoroutineExceptionHandler.Key: the context key of exception handlers.
 */
public final class ExceptionHandlerKey {

    public static final CoroutineExceptionHandler.Key KEY = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}
