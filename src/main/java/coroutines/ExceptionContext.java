package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Carries cause alongside a context. Lookup, fold, plus and minus all go straight to delegate, so
 * cause never changes their results.
 */
public final class ExceptionContext implements i6.h_2 {
    public final Throwable cause;
    public final i6.h_2 delegate;

    public ExceptionContext(i6.h_2 delegate, Throwable cause) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public final i6.f_2 c(i6.g_2 key) {
        return this.delegate.c(key);
    }

    @Override
    public final Object i(Object initial, Function2 operation) {
        return this.delegate.i(initial, operation);
    }

    @Override
    public final i6.h_2 q(i6.h_2 context) {
        return this.delegate.q(context);
    }

    @Override
    public final i6.h_2 s(i6.g_2 key) {
        return this.delegate.s(key);
    }
}
