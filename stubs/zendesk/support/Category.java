/*
 * Stand-in for zendesk.support.Category of the Zendesk Support SDK, which no registry serves: a
 * top-level group of the help centre, ordered by position.
 */
package zendesk.support;

public class Category {
    private final Long id;
    private final String name;
    private final int position;

    public Category(Long id, String name, int position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
