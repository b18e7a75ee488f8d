package query;

/** app.network.paging.PagedQuery under the dispatch code's name for it. */
public class PagedQuery extends app.network.paging.PagedQuery {
}
