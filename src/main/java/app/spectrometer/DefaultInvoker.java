/*
 * A zero-argument function whose invoke does nothing and returns Unit; the shared INSTANCE is the
 * default value of buttonAction.
 */
package app.spectrometer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultInvoker extends Lambda implements Function0 {
    public static final DefaultInvoker INSTANCE = new DefaultInvoker(0);
    public DefaultInvoker(int arity) {
        super(arity);
    }


    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
