package threading;

import java.util.Random;

/**
 * kotlin.random's FallbackThreadLocalRandom storage: a per-thread value; kind 2 holds a
 * java.util.Random.
 */
public final class ThreadLocalSource extends ThreadLocal<Object> {

    public final int kind;

    public ThreadLocalSource(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 2 ? new Random() : null;
    }
}
