package Q6;

/**
 * okhttp3.internal.concurrent.Task: {@code a} is its name.
 */
public abstract class a_2 extends okhttp3.internal.concurrent.Task {

    public final String a;

    public a_2(String name, boolean cancelable) {
        super(name, cancelable);
        this.a = name;
    }
}
