package app.core;

/**
 * kotlin.Unit under a second name.
 */
public final class KotlinUnit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private KotlinUnit() {
    }
}
