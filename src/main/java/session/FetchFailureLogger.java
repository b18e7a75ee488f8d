package session;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchFailureLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public FetchFailureLogger(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy holds only the message, and arity 2 is fixed here.
        FetchFailureLogger copy = new FetchFailureLogger(2, completion);
        copy.message = value;
        return copy;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        // message must be a String. The fresh copy runs its body with the unit value.
        return ((FetchFailureLogger) create((String) message, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        String message = (String) this.message;
        // The failure message is only logged and the unit value is always returned, so the
        // failure goes no further.
        Log.e("SessionConfigFetcher", new StringBuilder("Error failing to fetch the remote configs: ").append(message).toString());
        return Unit.INSTANCE;
    }
}
