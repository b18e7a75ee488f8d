/*
 * RandomProvider that returns the java.util.Random currently held by a ThreadLocalSource, failing
 * with NullPointerException if the source yields null.
 */
package random;

import threading.ThreadLocalSource;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class PerThreadRandom extends RandomProvider {
    public final ThreadLocalSource threadLocal;

    public PerThreadRandom() {
        this.threadLocal = new ThreadLocalSource(2);
    }

    @Override
    public final Random getRandom() {
        Object random = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
