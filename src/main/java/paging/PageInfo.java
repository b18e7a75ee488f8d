package paging;

/** brapi-java-model's BrAPIPagination, the paging of a response's metadata, with public fields. */
public class PageInfo {
    public Integer pageSize;
    public Integer totalCount;
    public Integer totalPages;
}
