/*
 * Reads a printer's host status once, at construction, and exposes it as public fault flags.
 * requestHostStatus sends a JSON query through the stored connection and returns the host_status
 * string as bytes, with escaped CR-LF pairs turned into line feeds. The constructor then maps line
 * feeds to commas, drops non-printable bytes, splits on commas and reads fixed field positions.
 * Empty, unparsable or short responses raise PrinterException.
 */
package printer;

import com.fasterxml.jackson.databind.ObjectMapper;

import bluetooth.printer.BluetoothPrinterConnection;
import bluetooth.printer.PrinterException;

import commands.PrintCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrinterStatus {
    public boolean ready;
    public boolean paused;
    public boolean headTooHot;
    public boolean paperOut;
    public boolean partialFormat;
    public boolean headOpen;
    public boolean ribbonOut;
    public BluetoothPrinterConnection connection;

    public PrinterStatus(BluetoothPrinterConnection connection) throws PrinterException {
        // Assigned before the query because requestHostStatus reads it.
        this.connection = connection;

        byte[] hostStatus = requestHostStatus();
        StringBuffer statusBuffer = new StringBuffer();
        String[] statusValues = new String[0];

        if (hostStatus != null) {
            if (hostStatus.length == 0)
                throw new PrinterException("Malformed status response - unable to determine printer status");

            // line feeds become separators, other non-printable bytes are dropped
            for (int idx = 0; idx < hostStatus.length; idx++) {
                // 44 is the ASCII comma, so each line break in the status becomes a field
                // separator.
                if (hostStatus[idx] == 0xa)
                    hostStatus[idx] = 44;

                // Only printable ASCII 0x20 to 0x7E survives; carriage returns and other control
                // bytes vanish.
                if (hostStatus[idx] > 0x1f && hostStatus[idx] < 0x7f) {
                    statusBuffer.append(String.valueOf((char) hostStatus[idx]));
                }
            }
        }

        if (statusBuffer.length() >= 1) {
            String statusString = statusBuffer.toString();
            List<String> statusArrayList = new ArrayList<String>();
            int end = 0;
            int start = 0;

            // Example: 1,0,,5, yields 1, 0, an empty string and 5; empty middle fields are kept,
            // and a trailing comma adds no field.
            while (end >= 0) {
                end = statusString.indexOf(",", start);
                if (end >= 0) {
                    statusArrayList.add(statusString.substring(start, end));
                    start = end + 1;
                } else if (start <= statusString.length() - 1)
                    statusArrayList.add(statusString.substring(start));
            }

            statusValues = statusArrayList.toArray(new String[0]);
            // Fewer than 25 fields is treated as malformed; the highest index read below is 20.
            if (statusValues.length < 25) {
                throw new PrinterException("Malformed status response - unable to determine printer status");
            }
        }

        int printMode = Integer.parseInt(statusValues[20]);

        Integer.parseInt(statusValues[4]);

        statusValues[7].equals("1");

        boolean commsDiagnosticMode = statusValues[10].equals("1");

        this.partialFormat = statusValues[7].equals("1");

        this.paused = statusValues[2].equals("1");

        this.paperOut = statusValues[1].equals("1");

        this.headTooHot = statusValues[11].equals("1");

        this.headOpen = statusValues[14].equals("1");

        this.ribbonOut = statusValues[15].equals("1");

        int numberOfLabelsRemainingInBatch = Integer.parseInt(statusValues[3]);

        char ola = String.valueOf(statusValues[17].charAt(0)).toUpperCase().charAt(0);

        // Ready when none of the fault or pause flags is set
        ready = !(this.paperOut | this.ribbonOut | this.headOpen | this.paused | this.partialFormat
                | this.headTooHot);

    }

    public byte[] requestHostStatus() throws PrinterException {
        // The status query is sent as a JSON request.
        byte[] cmdsRequestStatus = "{}{\"device.host_status\":null}".getBytes();
        byte[] response = connection.transceiveDecoded(cmdsRequestStatus, connection.timeoutMs, connection.nextWaitMs,
                new PrintCommand(11));
        if (response.length <= 0) {
            throw new PrinterException("Malformed status response - unable to determine printer status");
        }

        String responseStr = new String(response);
        try {
            // The reply must be a JSON object whose device.host_status entry is a string; a
            // missing or null entry is treated as malformed.
            String hostStatus = (String) new ObjectMapper().readValue(responseStr, Map.class).get("device.host_status");
            if (hostStatus == null) {
                throw new PrinterException("Malformed status response - unable to determine printer status");
            }
            // The regex matches the literal text backslash-r-backslash-n and replaces it with a
            // real line feed, which the constructor then turns into a comma.
            return hostStatus.replaceAll("\\\\r\\\\n", "\n").getBytes();
        } catch (IOException e) {
            throw new PrinterException("Malformed status response - unable to determine printer status");
        }
    }
}
