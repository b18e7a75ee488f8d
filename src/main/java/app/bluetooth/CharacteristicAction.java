/*
 * Runs one GATT step on the BluetoothGatt passed as the single argument, chosen by mode. Mode 0
 * turns on notifications for the held characteristic and writes its descriptor. Any other mode
 * reads the characteristic, and each call returns Unit.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import model.GattCharacteristicHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

/**
 * Kotlin function object of arity one; the argument is cast to BluetoothGatt, so any other
 * non-null type fails with ClassCastException.
 */
public final class CharacteristicAction extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final GattCharacteristicHolder holder;

    public CharacteristicAction(GattCharacteristicHolder gattCharacteristicHolder, int mode) {
        super(1);
        this.mode = mode;
        this.holder = gattCharacteristicHolder;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                // Enable notifications and write the client configuration descriptor.
                BluetoothGatt bluetoothGatt = (BluetoothGatt) object;
                GattCharacteristicHolder holder = this.holder;
                // A null gatt skips the local enable but still sets the descriptor value below; a
                // false result from setCharacteristicNotification only logs.
                if (bluetoothGatt == null || bluetoothGatt.setCharacteristicNotification(holder.characteristic, true)) {
                    Log.d("Gatt", "Notification descriptor sending.");
                    try {
                        // If the characteristic has no such descriptor, setValue throws and the
                        // catch ends the step with no write.
                        BluetoothGattDescriptor descriptor = holder.characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        if (bluetoothGatt != null) {
                            bluetoothGatt.writeDescriptor(descriptor);
                            break;
                        }
                    } catch (Exception e) {
                        break;
                    }
                } else {
                    Log.d("Gatt", "Notification failed to enable.");
                }
                break;
            // Every mode other than 0 lands here and asks for a read; a null gatt does nothing.
            default:
                BluetoothGatt readGatt = (BluetoothGatt) object;
                if (readGatt != null) {
                    readGatt.readCharacteristic(this.holder.characteristic);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
