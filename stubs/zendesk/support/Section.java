/*
 * Stand-in for zendesk.support.Section of the Zendesk Support SDK, which no registry serves: a
 * section of the help centre, ordered by position within its category.
 */
package zendesk.support;

import java.util.Date;

public class Section {
    private final Long id;
    private final String name;
    private final int position;
    private final Date createdAt;

    public Section(Long id, String name, int position, Date createdAt) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.createdAt = createdAt;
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

    public Date getCreatedAt() {
        return createdAt;
    }
}
