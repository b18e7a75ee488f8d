package Q6;

/**
 * okhttp3.internal.concurrent.TaskQueue (a final class) as the task log reads it: {@code b} is its
 * name.
 */
public final class c_2 {

    public final String b;

    public c_2(String name) {
        this.b = name;
    }
}
