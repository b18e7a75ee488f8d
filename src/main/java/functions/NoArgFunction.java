package functions;

/**
 * kotlin.jvm.functions.Function0 under a second name.
 */
public interface NoArgFunction extends r6.a_2 {
}
