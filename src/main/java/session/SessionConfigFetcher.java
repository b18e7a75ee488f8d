package session;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object configName;

    public SessionConfigFetcher(int n, Continuation<Object> completion) {
        super(n, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy holds only the config name, and arity 2 is fixed here.
        SessionConfigFetcher abstraction = new SessionConfigFetcher(2, completion);
        abstraction.configName = value;
        return abstraction;
    }

    @Override
    public final Object invoke(Object name, Object completion) {
        // name must be a String. The fresh copy runs its body with the unit value.
        return ((SessionConfigFetcher) create((String) name, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        String configName = (String) this.configName;
        // The failing config name is only logged and the unit value is always returned, so the
        // failure goes no further.
        Log.e("SessionConfigFetcher", new StringBuilder("Error failing to fetch the remote configs: ").append(configName).toString());
        return Unit.INSTANCE;
    }
}
