/*
 * Stand-in for zendesk.support.FlatArticle of the Zendesk Support SDK, which no registry serves:
 * an article together with its section and category.
 */
package zendesk.support;

public class FlatArticle {
    private final Category category;
    private final Section section;
    private final Article article;

    public FlatArticle(Category category, Section section, Article article) {
        this.category = category;
        this.section = section;
        this.article = article;
    }

    public Category getCategory() {
        return category;
    }

    public Section getSection() {
        return section;
    }

    public Article getArticle() {
        return article;
    }
}
