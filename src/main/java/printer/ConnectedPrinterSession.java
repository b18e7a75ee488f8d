/*
 * Session over a Bluetooth printer connection, with all behaviour inherited from SessionBase.
 */
package printer;

import session.SessionBase;

import bluetooth.printer.BluetoothPrinterConnection;

public final class ConnectedPrinterSession extends SessionBase  {

    public ConnectedPrinterSession(BluetoothPrinterConnection printer) {
        super(printer);
    }
}
