package containers

import androidx.collection.LongSparseArray

/**
 * androidx.collection's LongSparseArray with its value slots (values) and its compaction flag
 * (garbage), which the library keeps private, reached through reflection.
 */
class LongArrayMap<E> : LongSparseArray<E>() {
    @Suppress("UNCHECKED_CAST")
    val values: Array<Any?> get() = field("mValues").get(this) as Array<Any?>
    var garbage: Boolean
        get() = field("mGarbage").getBoolean(this)
        set(value) = field("mGarbage").setBoolean(this, value)

    companion object {
        internal fun field(name: String) =
            LongSparseArray::class.java.getDeclaredField(name).apply { isAccessible = true }
    }
}
