package coroutines;

/**
 * Subclasses decide per PrinterException whether resuming is allowed and which frames apply.
 */
public abstract class ResumeStrategy {
    public abstract boolean canResume(PrinterException printerException);
    public abstract i6.c_2[] getFrames(PrinterException printerException);
}
