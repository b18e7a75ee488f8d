/*
 * Wraps a GATT service so that a list row shows the UUID text that toString returns.
 */
package model;

import android.bluetooth.BluetoothGattService;

/**
 * A GATT service as a list row.
 */
public final class GattServiceHolder {

    public final BluetoothGattService service;

    public GattServiceHolder(BluetoothGattService service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return service.getUuid().toString();
    }
}
