package model;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device as a list row, with its signal strength when known; equal by address.
 */
public class DeviceWrapper {

    public final BluetoothDevice device;
    public Integer rssi;

    public DeviceWrapper(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceWrapper && ((DeviceWrapper) other).device.getAddress().equals(device.getAddress());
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
