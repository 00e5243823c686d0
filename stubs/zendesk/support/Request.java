/*
 * Stand-in for zendesk.support.Request of the Zendesk Support SDK, which no registry serves: a
 * support ticket as the server returns it.
 */
package zendesk.support;

public class Request {
    private final String id;
    private final String subject;

    public Request(String id, String subject) {
        this.id = id;
        this.subject = subject;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }
}
