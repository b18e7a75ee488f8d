package session;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionConfigFetcher extends k6.h_2 implements Function2<Object, Object, Object> {
    public Object configName;

    public SessionConfigFetcher(int n, i6.c_2 completion) {
        super(n, completion);
    }

    @Override
    public final i6.c_2 c(i6.c_2 completion, Object value) {
        // Each copy holds only the config name, and arity 2 is fixed here.
        SessionConfigFetcher abstraction = new SessionConfigFetcher(2, completion);
        abstraction.configName = value;
        return abstraction;
    }

    @Override
    public final Object invoke(Object name, Object completion) {
        // name must be a String. The fresh copy runs its body with the unit value.
        return ((SessionConfigFetcher) c((i6.c_2) completion, (String) name)).i(Unit.INSTANCE);
    }

    @Override
    public final Object i(Object object) {
        ResultKt.throwOnFailure(object);
        String configName = (String) this.configName;
        // The failing config name is only logged and the unit value is always returned, so the
        // failure goes no further.
        Log.e("SessionConfigFetcher", new StringBuilder("Error failing to fetch the remote configs: ").append(configName).toString());
        return Unit.INSTANCE;
    }
}
