package f6;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions: {@code V} is joinToString$default, {@code k0} toList, {@code f0} sortedWith.
 */
public final class j_2 {

    private j_2() {
    }

    public static List k0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString$default: bits 2, 4, 8, 16 and 32 of the mask take the default prefix, postfix, limit, truncated and transform. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String V(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List f0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
