package w;

/**
 * concurrent-futures' Completer: {@code a} tag, {@code b} the future, {@code c} the cancellation
 * future, {@code d} whether an outcome was attempted.
 */
public final class i {

    public Object a;
    public k_2 b;
    public Object c;
    public boolean d;
}
