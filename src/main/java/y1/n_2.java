package y1;

import kotlin.ResultKt;

/**
 * Kotlin's Result helpers: {@code C} is throwOnFailure.
 */
public final class n_2 {

    private n_2() {
    }

    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
