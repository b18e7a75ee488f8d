/*
 * Wraps a callback as a permission-answer handler: only a Boolean.TRUE answer passes the stored
 * adapter on, and Unit is returned either way.
 */
package launchers;

import android.bluetooth.BluetoothAdapter;

import kotlin.jvm.functions.Function1;

/**
 * A permission answer: when granted, hands the adapter to the callback.
 */
public final class GrantedAdapterCallback implements Function1<Object, Object> {

    private final Function1 callback;
    private final BluetoothAdapter adapter;

    public GrantedAdapterCallback(Function1 callback, int kind, BluetoothAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object granted) {
        // Comparing from Boolean.TRUE treats a null answer as refused instead of throwing.
        if (Boolean.TRUE.equals(granted)) {
            callback.invoke(adapter);
        }
        return kotlin.Unit.INSTANCE;
    }
}
