/*
 * A shared one-argument function that turns a SpectrumFrame into its String.valueOf text. The
 * argument is cast first, so a non-frame throws ClassCastException, and a null frame fails the
 * not-null check.
 */
package app.scanner;

import app.spectrometer.SpectrumFrame;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueStringifier extends Lambda<Object> implements Function1<Object, Object> {
    public static final ValueStringifier INSTANCE = new ValueStringifier(1);

    public ValueStringifier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        SpectrumFrame spectrumFrame = (SpectrumFrame) obj;
        Intrinsics.checkNotNullParameter(spectrumFrame, "it");
        return String.valueOf(spectrumFrame);
    }
}
