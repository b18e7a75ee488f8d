package collections;

import java.util.Collection;

/**
 * kotlin.collections.CollectionsKt.toByteArray.
 */
public final class ByteCollections {

    private ByteCollections() {
    }

    public static byte[] toByteArray(Collection<Byte> bytes) {
        return kotlin.collections.CollectionsKt.toByteArray(bytes);
    }
}
