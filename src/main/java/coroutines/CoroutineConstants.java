/*
 * Holds two shared constants: a zero-length Continuation array and a Symbol named NULL.
 */
package coroutines;

import kotlinx.coroutines.internal.Symbol;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CoroutineConstants {

    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
    public static final Symbol NULL_TOKEN = new Symbol("NULL");
}
