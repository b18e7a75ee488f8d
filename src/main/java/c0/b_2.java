package c0;

import android.bluetooth.BluetoothAdapter;

import C7.h_2;

/**
 * A permission answer: when granted, hands the adapter to the callback.
 */
public final class b_2 implements r6.l_2 {

    private final h_2 callback;
    private final BluetoothAdapter adapter;

    public b_2(h_2 callback, int kind, BluetoothAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public Object g(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            callback.g(adapter);
        }
        return kotlin.Unit.INSTANCE;
    }
}
