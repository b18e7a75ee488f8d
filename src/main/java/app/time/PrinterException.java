package app.time;

/**
 * kotlin.time's durationAssertionsEnabled flag (no printer type): read by Duration and kept off.
 */
public final class PrinterException {

    public static int state = 0;

    private PrinterException() {
    }
}
