package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
