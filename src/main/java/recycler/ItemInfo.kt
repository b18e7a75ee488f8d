package recycler

/** RecyclerView's ItemAnimator.ItemHolderInfo. */
typealias ItemInfo = androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
