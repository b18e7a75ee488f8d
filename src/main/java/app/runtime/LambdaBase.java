package app.runtime;

/**
 * kotlin.jvm.internal.Lambda under a third name.
 */
public abstract class LambdaBase extends runtime.Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
