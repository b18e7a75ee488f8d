package runtime;

/**
 * kotlin.jvm.internal.Lambda: the base of a lambda class of the given arity.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {

    public Lambda(int arity) {
        super(arity);
    }
}
