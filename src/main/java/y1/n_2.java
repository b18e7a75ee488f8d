package y1;

import kotlin.ResultKt;

/**
 * Kotlin's Result helpers: {@code C} is throwOnFailure; {@code m} is the theme-colour lookup
 * (the colour of a theme attribute, or the fallback).
 */
public final class n_2 {

    private n_2() {
    }

    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int m(android.content.Context context, int attr, int fallback) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : fallback;
    }
}
