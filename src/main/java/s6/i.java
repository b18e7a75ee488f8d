package s6;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its shortened member names; the same class as
 * runtime.KotlinIntrinsics.
 */
public final class i extends runtime.KotlinIntrinsics {

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    /** checkNotNull */
    public static void c(Object value) {
        checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** checkParameterIsNotNull */
    public static void g(Object value, String name) {
        checkParameterIsNotNull(value, name);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String property) {
        throwUninitializedPropertyAccessException(property);
    }
}
