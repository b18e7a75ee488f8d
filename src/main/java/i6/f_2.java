package i6;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext.Element under its shortened name.
 */
public interface f_2 extends CoroutineContext.Element {
}
