package paging;

/** BrAPITokenPagination: paging by token; currentPage holds the current page's token. */
public class TokenPageInfo extends PageInfo {
    public String currentPage;
    public String nextPageToken;
    public String prevPageToken;
}
