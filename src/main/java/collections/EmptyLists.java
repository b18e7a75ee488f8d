package collections;

import java.util.List;

/**
 * kotlin.collections.EmptyList: {@code INSTANCE} is emptyList().
 */
public final class EmptyLists {

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
