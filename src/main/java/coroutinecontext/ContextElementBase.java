package coroutinecontext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.AbstractCoroutineContextElement: a context element under its key.
 */
public abstract class ContextElementBase extends AbstractCoroutineContextElement {

    public ContextElementBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}
