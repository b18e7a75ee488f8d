package c0;

import android.bluetooth.BluetoothAdapter;

import C7.h_2;

import kotlin.jvm.functions.Function1;

/**
 * A permission answer: when granted, hands the adapter to the callback.
 */
public final class b_2 implements Function1<Object, Object> {

    private final h_2 callback;
    private final BluetoothAdapter adapter;

    public b_2(h_2 callback, int kind, BluetoothAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            callback.invoke(adapter);
        }
        return kotlin.Unit.INSTANCE;
    }
}
