// Stand-in for a Bluetooth label printer (a device, not code any registry serves): it sits on the
// far end of a Bluetooth socket, keeps every byte the host writes, and answers the SGD host-status
// query {}{"device.host_status":null} with a JSON line holding its ~HS status (three lines, 25
// fields) built from its flags.
package device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LabelPrinter {
    private static final String QUERY = "{}{\"device.host_status\":null}";

    public volatile boolean paperOut, paused, headOpen, ribbonOut, headTooHot, partialFormat;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final OutputStream toHost;

    /** Starts listening on the host's output (fromHost) and answers on the host's input (toHost). */
    public LabelPrinter(InputStream fromHost, OutputStream toHost) {
        this.toHost = toHost;
        Thread listener = new Thread(() -> listen(fromHost), "label-printer");
        listener.setDaemon(true);
        listener.start();
    }

    /** All bytes the host has written so far. */
    public synchronized byte[] received() {
        return received.toByteArray();
    }

    private void listen(InputStream fromHost) {
        try {
            for (int b; (b = fromHost.read()) >= 0; ) {
                String text;
                synchronized (this) {
                    received.write(b);
                    text = received.toString("ISO-8859-1");
                }
                if (text.endsWith(QUERY)) {
                    toHost.write(("{\"device.host_status\":\"" + escaped(hostStatus()) + "\"}").getBytes());
                    toHost.flush();
                }
            }
        } catch (IOException closed) {
            // the host closed the link
        }
    }

    private static String escaped(String text) {
        StringBuilder json = new StringBuilder();
        for (char c : text.toCharArray()) json.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return json.toString();
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    /** The ~HS reply: STX line ETX CR LF, three times. */
    public String hostStatus() {
        return "\u0002030," + flag(paperOut) + "," + flag(paused) + ",1245,000,0,0," + flag(partialFormat)
                + ",000,0,0," + flag(headTooHot) + "\u0003\r\n"
                + "\u0002001,0," + flag(headOpen) + "," + flag(ribbonOut) + ",0,2,4,0,00000000,1,000\u0003\r\n"
                + "\u00021234,0\u0003\r\n";
    }
}
