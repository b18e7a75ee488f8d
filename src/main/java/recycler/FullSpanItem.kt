package recycler

/** StaggeredGridLayoutManager's full-span item (package-private in the library): its position. */
class FullSpanItem(var position: Int)
