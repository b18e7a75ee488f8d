/*
 * Tests BluetoothPrinterConnection and PrinterStatus over Robolectric's shadow Bluetooth socket.
 * link builds a connection with a fixed address, a ConnectionFactory for the given UUID and short
 * timeout and wait values, then connects it; connect also wraps the socket's output sink and input
 * feeder in a LabelPrinter, whose flags the tests set before each PrinterStatus read. The tests
 * cover a 2500-byte write with status flags, the failure with the printer-service UUID, and errors
 * from an unconnected link and from malformed status replies.
 */
package printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import bluetooth.printer.BluetoothPrinterConnection;
import bluetooth.printer.PrinterException;

import connection.ConnectionFactory;

import device.LabelPrinter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The printer link against the label-printer stand-in on Robolectric's Bluetooth socket. */
@RunWith(RobolectricTestRunner.class)
public class PrinterLinkTest {
    /**
     * Set by connect; holds the bytes written to the socket and the flags the status reads return.
     */
    private LabelPrinter printer;

    /** A connection with nothing on the far end yet. */
    private static BluetoothPrinterConnection link(String uuid) {
        BluetoothPrinterConnection connection = new BluetoothPrinterConnection();
        connection.address = "00:11:22:33:44:55";
        connection.connectionFactory = new ConnectionFactory(connection.address, uuid);
        // The fields are assigned before connect, which is the first call made on the connection
        // here.
        connection.timeoutMs = 1000;
        connection.nextWaitMs = 200;
        connection.connect();
        return connection;
    }

    private BluetoothPrinterConnection connect(String uuid) {
        BluetoothPrinterConnection connection = link(uuid);
        // Relies on connect having left a BluetoothSocket in the holder's payload.
        ShadowBluetoothSocket socket = shadowOf((BluetoothSocket) connection.connectionHolder.payload);
        printer = new LabelPrinter(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        return connection;
    }

    @Test
    public void printsInChunksReadsStatusAndDisconnects() throws Exception {
        // The UUID is the standard Serial Port Profile UUID.
        BluetoothPrinterConnection connection = connect("00001101-0000-1000-8000-00805F9B34FB");
        assertTrue(connection.connected);
        byte[] label = new byte[2500];
        Arrays.fill(label, (byte) 'A');
        connection.writeAll(label);

        PrinterStatus status = new PrinterStatus(connection);
        assertTrue(status.ready);
        // Only the first 2500 bytes are compared, so anything sent after the label does not
        // matter.
        assertArrayEquals(label, Arrays.copyOf(printer.received(), 2500));

        printer.paused = true;
        printer.ribbonOut = true;
        printer.headOpen = true;
        status = new PrinterStatus(connection);
        assertTrue(status.paused && status.ribbonOut && status.headOpen);
        // Each read must report exactly the flags set: the other three stay false and the printer
        // is not ready.
        assertFalse(status.paperOut || status.headTooHot || status.partialFormat || status.ready);

        // The chained assignment clears all three earlier flags before the other three are set.
        printer.paused = printer.ribbonOut = printer.headOpen = false;
        printer.headTooHot = true;
        printer.partialFormat = true;
        printer.paperOut = true;
        status = new PrinterStatus(connection);
        assertTrue(status.headTooHot && status.partialFormat && status.paperOut);
        assertFalse(status.paused || status.ribbonOut || status.headOpen || status.ready);

        connection.disconnect();
        assertFalse(connection.connected);
        // The text is "Bluetooth:", the address and a trailing colon.
        assertEquals("Bluetooth:00:11:22:33:44:55:", connection.toString());
    }

    @Test
    public void printerServiceUuidGoesStraightToTheInsecureFallback() {
        // Robolectric's Bluetooth device refuses insecure sockets, so the fallback's failure shows.
        try {
            connect("AEB33570-0B7B-11E3-8FFD-0800200C9A66");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof PrinterException);
            assertTrue(e.getMessage().startsWith("Could not connect to device: "));
            // The PrinterException must carry the socket's IOException as its cause.
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
    }

    @Test
    public void closedLinkAndSilentPrinterAreErrors() throws Exception {
        // This connection was never connected, so both calls below must fail.
        BluetoothPrinterConnection closed = new BluetoothPrinterConnection();
        try {
            closed.writeAll(new byte[1]);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof PrinterException);
        }
        try {
            closed.transceive(new byte[1], 0, 0);
            fail();
        } catch (Exception e) {
            assertEquals("No Printer Connection", e.getMessage());
        }
        BluetoothPrinterConnection noStatus = link("00001101-0000-1000-8000-00805F9B34FB");
        // Feeds a JSON reply whose host_status is null before any status read, so PrinterStatus
        // reads it and must reject it as malformed.
        shadowOf((BluetoothSocket) noStatus.connectionHolder.payload).getInputStreamFeeder().write("{\"device.host_status\":null}".getBytes());
        try {
            new PrinterStatus(noStatus);
            fail();
        } catch (PrinterException e) {
            assertTrue(e.getMessage().startsWith("Malformed status response"));
        }
        BluetoothPrinterConnection connection = connect("00001101-0000-1000-8000-00805F9B34FB");
        // A short timeout with no wait keeps the failing read quick.
        connection.timeoutMs = 100;
        connection.nextWaitMs = 0;
        try {
            // Overriding requestHostStatus hands the parser a reply of only three comma-separated
            // fields, which must be rejected as malformed.
            new PrinterStatus(connection) {
                @Override
                public byte[] requestHostStatus() throws PrinterException {
                    return "1,0,0\r\n".getBytes();
                }
            };
            fail();
        } catch (PrinterException e) {
            assertTrue(e.getMessage().startsWith("Malformed status response"));
        }
    }
}
