package i6;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext.Key under its shortened name.
 */
public interface g_2 extends CoroutineContext.Key<f_2> {
}
