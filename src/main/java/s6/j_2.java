package s6;

/**
 * kotlin.jvm.internal.Lambda under its shortened name.
 */
public abstract class j_2 extends runtime.Lambda {

    public j_2(int arity) {
        super(arity);
    }
}
