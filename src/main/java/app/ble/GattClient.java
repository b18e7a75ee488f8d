package app.ble;

import app.bluetooth.BleManager;

/**
 * app.bluetooth.BleManager under the name the spectrometer's callback extends.
 */
public class GattClient extends BleManager {

    public GattClient() {
        super();
    }
}
