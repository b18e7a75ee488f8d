package collections;

import java.util.List;

/**
 * kotlin.collections.CollectionsKt: toList.
 */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
