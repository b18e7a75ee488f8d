/*
 * Asks the BluetoothGatt passed as the single argument for an MTU of 205 bytes; a null argument
 * does nothing, and each call returns Unit.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MtuRequestAction extends Lambda<Object> implements Function1<Object, Object> {
    public MtuRequestAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object) {
        BluetoothGatt bluetoothGatt = (BluetoothGatt) object;
        if (bluetoothGatt != null) {
            bluetoothGatt.requestMtu(205);
        }
        return Unit.INSTANCE;
    }
}
