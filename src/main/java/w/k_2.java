package w;

import java.util.concurrent.CompletableFuture;

/**
 * concurrent-futures' SafeFuture: {@code s} is the future that holds the outcome ({@code j} sets a
 * value, {@code k} an exception).
 */
public final class k_2 {

    public final Delegate s = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {

        public boolean j(Object value) {
            return complete(value);
        }

        public boolean k(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
