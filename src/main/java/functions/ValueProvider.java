package functions;

/**
 * kotlin.jvm.functions.Function0 under a third name.
 */
public interface ValueProvider extends r6.a_2 {
}
