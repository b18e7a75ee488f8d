package model;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * A GATT characteristic as a list row and as the subject of a queued operation.
 */
public class GattCharacteristicHolder {

    public BluetoothGattCharacteristic characteristic;

    @Override
    public String toString() {
        return characteristic.getUuid().toString();
    }
}
