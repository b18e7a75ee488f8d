package app.network.paging;

/** The page (from 0) and page size of a list request (BrAPIQueryParams' paging); null leaves one out. */
public class PagedQuery {
    public Object page;
    public Object pageSize;
}
