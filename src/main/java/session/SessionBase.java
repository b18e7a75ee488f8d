package session;

import bluetooth.printer.BluetoothPrinterConnection;

/** A printer session over one open printer connection. */
public class SessionBase {
    public final BluetoothPrinterConnection connection;

    public SessionBase(BluetoothPrinterConnection connection) {
        this.connection = connection;
    }
}
