package paging;

/** BrAPIIndexPagination: paging by page number. */
public class NumberedPageInfo extends PageInfo {
    public Integer currentPage;
}
