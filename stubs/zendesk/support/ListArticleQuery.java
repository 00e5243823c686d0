/*
 * Stand-in for zendesk.support.ListArticleQuery of the Zendesk Support SDK, which no registry
 * serves: order and paging of an article listing.
 */
package zendesk.support;

public class ListArticleQuery {
    private SortBy sortBy;
    private SortOrder sortOrder;
    private Integer page;
    private Integer resultsPerPage;

    public SortBy getSortBy() {
        return sortBy;
    }

    public void setSortBy(SortBy sortBy) {
        this.sortBy = sortBy;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getResultsPerPage() {
        return resultsPerPage;
    }

    public void setResultsPerPage(Integer resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }
}
