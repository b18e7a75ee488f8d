/*
 * Wraps a Bluetooth printer connection in a session, delegating everything to SessionBase.
 */
package printer;

import session.SessionBase;

import bluetooth.printer.BluetoothPrinterConnection;

public final class PrinterSessionHandle extends SessionBase  {

    public PrinterSessionHandle(BluetoothPrinterConnection printer) {
        super(printer);
    }
}
