/*
 * Stand-in for zendesk.support.Article of the Zendesk Support SDK, which no registry serves: one
 * help-centre article.
 */
package zendesk.support;

import java.util.Date;

public class Article {
    private final Long id;
    private final String title;
    private final String body;
    private final Date createdAt;

    public Article(Long id, String title, String body, Date createdAt) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
