package s6;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * kotlin.jvm.internal.TypeIntrinsics: {@code b(arity, obj)} is beforeCheckcastToFunctionOfArity.
 */
public final class t_2 {

    private t_2() {
    }

    public static Object b(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
