package k6;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl: the frame of a suspending function;
 * {@code i} is invokeSuspend.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements i6.c_2 {

    public c_2(i6.c_2 completion) {
        super(completion);
    }

    public abstract Object i(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    public void e(Object result) {
        resumeWith(result);
    }

    /** The caller's continuation as a frame: itself when it already is one, else a frame passing the result on. */
    public static c_2 of(kotlin.coroutines.Continuation<?> continuation) {
        return continuation instanceof c_2 ? (c_2) continuation : new c_2(i6.c_2.of(continuation)) {
            @Override
            public Object i(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
