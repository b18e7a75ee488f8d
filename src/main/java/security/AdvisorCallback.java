package security;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A block run by the advisor: hands the adapter on to the callback.
 */
public final class AdvisorCallback extends Lambda<Object> implements Function1<Object, Object> {

    private final Function1 callback;

    public AdvisorCallback(SecureBluetoothImpl advisor, Function1 callback, int kind) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object adapter) {
        return callback.invoke(adapter);
    }
}
