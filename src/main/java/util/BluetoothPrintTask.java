package util;

import android.content.Context;
import android.content.SharedPreferences;

import bluetooth.BluetoothHelper;
import bluetooth.printer.BluetoothPrinterConnection;
import bluetooth.printer.PrinterException;

import connection.ConnectionFactory;

import java.nio.charset.StandardCharsets;

import org.garvobex.intercross.data.models.Event;
import org.garvobex.intercross.R;
import org.garvobex.intercross.fragments.ImportZPLFragment;

import printer.PrinterStatus;

/**
 * Prints one label per event on a Bluetooth label printer: the ZPL imported last (ImportZPLFragment),
 * else a QR code of the event's code over its name; {code} and {name} in the ZPL become the
 * event's. {@code copies} labels are printed for each event, once the printer's status says it is
 * ready; otherwise nothing is written and the faults are thrown.
 */
public final class BluetoothPrintTask {

    /** The serial-port service of Bluetooth label printers. */
    public static final String SERIAL_PORT_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    public static final String DEFAULT_ZPL = "^XA^FO30,30^BQN,2,6^FDQA,{code}^FS^FO30,260^A0N,30,30^FD{name}^FS^XZ";

    private final SharedPreferences preferences;
    private final Context context;
    private final Event[] events;
    private final int copies;

    public volatile BluetoothPrinterConnection connection;

    public BluetoothPrintTask(SharedPreferences preferences, Context context, BluetoothHelper helper, Event[] events, int copies) {
        this.preferences = preferences;
        this.context = context;
        this.events = events;
        this.copies = copies;
    }

    public void print(String address) throws PrinterException {
        String zpl = preferences.getString(ImportZPLFragment.ZPL_KEY, DEFAULT_ZPL);
        StringBuilder labels = new StringBuilder();
        for (Event event : events) {
            for (int i = 0; i < copies; i++) {
                labels.append(zpl.replace("{code}", event.getEventDbId()).replace("{name}", event.getReadableName()));
            }
        }
        BluetoothPrinterConnection printer = new BluetoothPrinterConnection();
        printer.address = address;
        printer.connectionFactory = new ConnectionFactory(address, SERIAL_PORT_UUID);
        printer.timeoutMs = 1000;
        printer.nextWaitMs = 200;
        printer.connect();
        connection = printer;
        PrinterStatus status = new PrinterStatus(printer);
        if (!status.ready) {
            printer.disconnect();
            boolean[] faults = {status.paperOut, status.headOpen, status.paused, status.ribbonOut, status.headTooHot, status.partialFormat};
            String[] names = context.getResources().getStringArray(R.array.printer_faults);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < faults.length; i++) {
                if (faults[i]) shown.append(shown.length() == 0 ? "" : ", ").append(names[i]);
            }
            throw new PrinterException(context.getString(R.string.print_not_ready, shown));
        }
        printer.writeAll(labels.toString().getBytes(StandardCharsets.UTF_8));
        printer.disconnect();
    }
}
