package executors;

/** A serial executor (room's TransactionExecutor, internal there): scheduleNext starts the next task queued. */
public interface Releaser {
    void scheduleNext();
}
