package model;

import android.bluetooth.BluetoothDevice;

import app.ble.ScannedDevice;

/**
 * app.ble.ScannedDevice under the name the scan code uses.
 */
public final class DeviceWrapper extends ScannedDevice {

    public DeviceWrapper(BluetoothDevice device) {
        super(device);
    }
}
