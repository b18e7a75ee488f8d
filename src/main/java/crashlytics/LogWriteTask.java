package crashlytics;

/** Writes one breadcrumb to the Crashlytics log; the time is relative to the core's start. */
public final class LogWriteTask implements Runnable {
    private final CrashlyticsCoreLog core;
    private final String message;

    public LogWriteTask(CrashlyticsCoreLog core, long time, String message, int kind) {
        this.core = core;
        this.message = message;
    }

    @Override
    public void run() {
        core.core.log(message);
    }
}
