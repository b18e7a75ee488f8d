package B6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines.CancellableContinuationImpl under its shortened name.
 */
public class g_2 extends CancellableContinuationImpl<Object> {

    public g_2(Continuation<Object> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
