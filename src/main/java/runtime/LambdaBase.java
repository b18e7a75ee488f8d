package runtime;

/**
 * kotlin.jvm.internal.Lambda under a second name.
 */
public abstract class LambdaBase extends Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
