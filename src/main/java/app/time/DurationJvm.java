package app.time;

/**
 * kotlin.time's DurationJvm: its durationAssertionsEnabled flag, read by Duration and kept off.
 */
public final class DurationJvm {

    public static int durationAssertionsEnabled = 0;

    private DurationJvm() {
    }
}
