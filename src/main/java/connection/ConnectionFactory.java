package connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import app.callbacks.TaggedHolder;

import java.io.IOException;
import java.util.UUID;

/**
 * Opens the RFCOMM socket to a printer: a secure socket to the printer's service UUID, or an
 * insecure one as the fallback. Each connected socket is handed back in a TaggedHolder's payload.
 */
public final class ConnectionFactory {
    public final String address;
    public final String serviceUuid;

    public ConnectionFactory(String address, String serviceUuid) {
        this.address = address;
        this.serviceUuid = serviceUuid;
    }

    public TaggedHolder createSocket() throws IOException {
        return connected(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .createRfcommSocketToServiceRecord(UUID.fromString(serviceUuid)));
    }

    public TaggedHolder createFallbackSocket() throws IOException {
        return connected(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .createInsecureRfcommSocketToServiceRecord(UUID.fromString(serviceUuid)));
    }

    private static TaggedHolder connected(BluetoothSocket socket) throws IOException {
        socket.connect();
        return new TaggedHolder(12, socket);
    }
}
