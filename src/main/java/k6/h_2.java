package k6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda: {@code c(completion, value)} is create(value,
 * completion), {@code i} is invokeSuspend.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements i6.c_2 {

    public h_2(int arity, i6.c_2 completion) {
        super(arity, completion);
    }

    public abstract i6.c_2 c(i6.c_2 completion, Object value);

    public abstract Object i(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) c(i6.c_2.of(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    public void e(Object result) {
        resumeWith(result);
    }
}
