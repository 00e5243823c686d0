/*
 * Stand-in for zendesk.support.CreateRequest of the Zendesk Support SDK, which no registry serves:
 * a new support ticket to send.
 */
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class CreateRequest {
    private String id;
    private String subject;
    private String description;
    private List<String> tags = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags != null ? new ArrayList<>(tags) : new ArrayList<String>();
    }
}
