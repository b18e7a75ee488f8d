package B6;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx CompletedExceptionally under its shortened name: {@code a} is its cause.
 */
public class o_2 extends CompletedExceptionally {

    public final Throwable a;

    public o_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
