package app.connection;

import androidx.fragment.app.Fragment;

/** A Bluetooth link made for a fragment; {@code host} is that fragment. */
public final class BluetoothConnection {

    public final Fragment host;

    public BluetoothConnection(Fragment host) {
        this.host = host;
    }
}
