/*
 * Suspending step that maps one value, given the continuation to resume.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object transform(Object value, Continuation<Object> continuation);
}
