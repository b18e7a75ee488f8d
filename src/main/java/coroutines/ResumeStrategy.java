package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Subclasses decide per PrinterException whether resuming is allowed and which frames apply.
 */
public abstract class ResumeStrategy {
    public abstract boolean canResume(PrinterException printerException);
    public abstract Continuation<Unit>[] getFrames(PrinterException printerException);
}
