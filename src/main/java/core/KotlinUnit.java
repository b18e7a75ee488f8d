package core;

/**
 * kotlin.Unit under the name the decompiled code uses.
 */
public final class KotlinUnit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private KotlinUnit() {
    }
}
