package a4;

/** Writes one breadcrumb to the Crashlytics log; the time is relative to the core's start. */
public final class p_2 implements Runnable {
    private final q_2 core;
    private final String message;

    public p_2(q_2 core, long time, String message, int kind) {
        this.core = core;
        this.message = message;
    }

    @Override
    public void run() {
        core.core.log(message);
    }
}
