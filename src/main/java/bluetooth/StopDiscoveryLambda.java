/*
 * Stateless one-argument function that cancels classic Bluetooth discovery on the BluetoothAdapter
 * it receives; the shared INSTANCE means no new object is needed per use.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopDiscoveryLambda extends Lambda<Object> implements Function1<Object, Object> {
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
        // Unlike the stop mode of ScanLambda, this leaves any BLE scan running.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.cancelDiscovery();
        return Unit.INSTANCE;
    }
}
