package launchers;

import android.bluetooth.BluetoothAdapter;

/**
 * A permission answer: when granted, hands the adapter to the callback.
 */
public final class GrantedAdapterCallback implements r6.l_2 {

    private final r6.l_2 callback;
    private final BluetoothAdapter adapter;

    public GrantedAdapterCallback(r6.l_2 callback, int kind, BluetoothAdapter adapter) {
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
