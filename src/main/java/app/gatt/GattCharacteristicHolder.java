package app.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * A GATT characteristic as a list row and as the subject of a queued operation. The three packages
 * that name it share this one class (model. and app.model. extend it without adding anything).
 */
public class GattCharacteristicHolder {

    public BluetoothGattCharacteristic characteristic;

    @Override
    public String toString() {
        return characteristic.getUuid().toString();
    }
}
