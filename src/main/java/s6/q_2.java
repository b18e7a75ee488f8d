package s6;

/**
 * kotlin.jvm.internal.Ref.ObjectRef (a final class) under its shortened name: a mutable cell a
 * lambda writes into.
 */
public final class q_2 {

    public Object element;
}
