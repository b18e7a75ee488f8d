package B6;

import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines.DisposableHandle: {@code b} is dispose.
 */
public interface G_2 extends DisposableHandle {

    void b();

    @Override
    default void dispose() {
        b();
    }
}
