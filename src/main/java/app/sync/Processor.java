/*
 * Suspending step that receives a Transformer and the continuation to resume.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Processor {
    Object process(Transformer transformer, Continuation<Object> continuation);
}
