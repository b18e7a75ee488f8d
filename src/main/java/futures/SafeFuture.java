package futures;

import java.util.concurrent.CompletableFuture;

/**
 * concurrent-futures' SafeFuture (package-private there): {@code delegate} is the future that
 * holds the outcome ({@code set} sets a value, {@code setException} an exception).
 */
public final class SafeFuture {

    public final Delegate delegate = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {

        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
