package bluetooth.printer;

/** A failure of the printer link: connecting, reading, writing or reading the printer's status. */
public class PrinterException extends Exception {
    public PrinterException(String message) {
        super(message);
    }
}
