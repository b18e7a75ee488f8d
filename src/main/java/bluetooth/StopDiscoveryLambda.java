package bluetooth;

import android.bluetooth.BluetoothAdapter;

import core.KotlinUnit;

import functions.ValueFormatter;

import runtime.KotlinIntrinsics;
import runtime.Lambda;

/**
 * Cancels classic discovery only; an LE scan started through ScanLambda keeps running.
 */
public final class StopDiscoveryLambda extends Lambda implements ValueFormatter {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final StopDiscoveryLambda INSTANCE;

    static {
        INSTANCE = new StopDiscoveryLambda(1);
    }

    public StopDiscoveryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        BluetoothAdapter adapter = (BluetoothAdapter) arg;
        KotlinIntrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.cancelDiscovery();
        return KotlinUnit.INSTANCE;
    }
}
