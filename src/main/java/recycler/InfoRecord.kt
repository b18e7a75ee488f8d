package recycler

import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

/**
 * RecyclerView's ViewInfoStore record of a holder's animation state (package-private in the
 * library): flags, the pre- and post-layout infos, and a pool of spare records.
 */
class InfoRecord {
    var flags = 0
    var preInfo: ItemHolderInfo? = null
    var postInfo: ItemHolderInfo? = null

    companion object {
        val pool = Pools.SimplePool<InfoRecord>(20)
        fun obtain() = pool.acquire() ?: InfoRecord()
    }
}
