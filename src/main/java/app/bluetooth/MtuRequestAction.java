package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import kotlin.Unit;
import app.functions.ValueFormatter;
import app.runtime.LambdaBase;

public final class MtuRequestAction extends LambdaBase implements ValueFormatter {
    public MtuRequestAction(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object object) {
        BluetoothGatt bluetoothGatt = (BluetoothGatt) object;
        if (bluetoothGatt != null) {
            // Asks for an ATT MTU of 205. The granted size arrives later through onMtuChanged and
            // may be smaller. A null gatt does nothing.
            bluetoothGatt.requestMtu(205);
        }
        return Unit.INSTANCE;
    }
}
