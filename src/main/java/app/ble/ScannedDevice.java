package app.ble;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by a scan, with its signal strength when known; equal by address.
 */
public class ScannedDevice {

    public final BluetoothDevice device;
    public Integer rssi;

    public ScannedDevice(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScannedDevice && ((ScannedDevice) other).device.getAddress().equals(device.getAddress());
    }

    @Override
    public int hashCode() {
        return device.getAddress().hashCode();
    }

    @Override
    public String toString() {
        String name = device.getName();
        return (name == null ? "" : name + " ") + device.getAddress();
    }
}
