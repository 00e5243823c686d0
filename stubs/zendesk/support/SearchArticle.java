/*
 * Stand-in for zendesk.support.SearchArticle of the Zendesk Support SDK, which no registry serves:
 * one hit of a help-centre search.
 */
package zendesk.support;

public class SearchArticle {
    private final Article article;

    public SearchArticle(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
