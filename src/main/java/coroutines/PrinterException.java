package coroutines;

/**
 * kotlinx.coroutines.flow.internal.AbstractSharedFlow under a second name (no printer type): the
 * flow a slot strategy is asked about.
 */
public abstract class PrinterException extends F6.b_2 {
}
