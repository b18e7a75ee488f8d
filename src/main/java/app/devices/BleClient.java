package app.devices;

import app.bluetooth.BleManager;

/**
 * A client of the Bluetooth manager's connection.
 */
public final class BleClient {

    public final BleManager manager;

    public BleClient(BleManager manager) {
        this.manager = manager;
    }
}
