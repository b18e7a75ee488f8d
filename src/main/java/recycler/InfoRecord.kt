package recycler

import androidx.core.util.Pools

/**
 * RecyclerView's ViewInfoStore record of a holder's animation state (package-private in the
 * library): flags, the pre- and post-layout infos, and a pool of spare records.
 */
class InfoRecord {
    var flags = 0
    var preInfo: ItemInfo? = null
    var postInfo: ItemInfo? = null

    companion object {
        val pool = Pools.SimplePool<InfoRecord>(20)
        fun obtain() = pool.acquire() ?: InfoRecord()
    }
}
