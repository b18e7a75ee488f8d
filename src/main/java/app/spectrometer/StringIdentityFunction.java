/*
 * A one-argument function that casts its argument to String, rejects null through Kotlin's
 * not-null check, and returns the same reference unchanged. The two shared instances differ only
 * in kind, and both kind branches run the same steps, so the two behave identically.
 */
package app.spectrometer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIdentityFunction extends Lambda implements Function1 {
    public static final StringIdentityFunction STRING_IDENTITY = new StringIdentityFunction(1, 0);
    public static final StringIdentityFunction STRING_IDENTITY_ALT = new StringIdentityFunction(1, 1);
    public final int kind;

    public StringIdentityFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object it) {
        String s;
        switch (kind) {
            case 0:
                String value = (String) it;
                s = value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s;
            default:
                String value1 = (String) it;
                s = value1;
                Intrinsics.checkNotNullParameter(s, "it");
                return s;
        }
    }
}
