package recycler

/** RecyclerView's ViewHolder. */
typealias ViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
