package threads;

import com.google.common.util.concurrent.AbstractFuture;

/** A settable future (Guava's AbstractFuture): set completes it with a value, setException with a failure. */
public class TaskFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
