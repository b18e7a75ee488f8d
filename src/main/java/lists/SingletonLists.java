package lists;

import java.util.List;

/**
 * kotlin.collections.CollectionsKt.listOf(element).
 */
public final class SingletonLists {

    private SingletonLists() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
