package paging;

/** app.network.callback.PagedListCallback under the dispatch code's name for it. */
public interface PagedListCallback<T> extends app.network.callback.PagedListCallback<T> {
}
