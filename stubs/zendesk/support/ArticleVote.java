/*
 * Stand-in for zendesk.support.ArticleVote of the Zendesk Support SDK, which no registry serves:
 * a vote on an article (1 up, -1 down).
 */
package zendesk.support;

public class ArticleVote {
    private final Long articleId;
    private final Integer value;

    public ArticleVote(Long articleId, Integer value) {
        this.articleId = articleId;
        this.value = value;
    }

    public Long getArticleId() {
        return articleId;
    }

    public Integer getValue() {
        return value;
    }
}
