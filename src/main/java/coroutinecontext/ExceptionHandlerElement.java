/*
 * Adapts a handler whose method may throw checked exceptions to the coroutine exception handler
 * contract.
 */
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * kotlinx.coroutines.CoroutineExceptionHandler: handleException hands the exception on to
 * handleUncaughtException.
 */
public interface ExceptionHandlerElement extends CoroutineExceptionHandler {

    void handleUncaughtException(Throwable exception) throws Exception;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            handleUncaughtException(exception);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
