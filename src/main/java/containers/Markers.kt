package containers

/** LongSparseArray's private marker of a deleted slot. */
object Markers {
    @JvmField val DELETED: Any = LongArrayMap.field("DELETED").get(null)!!
}
