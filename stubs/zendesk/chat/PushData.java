/*
 * Stand-in for zendesk.chat.PushData of the Zendesk Chat SDK, which no registry serves: a chat
 * push notification, read from the push's data.
 */
package zendesk.chat;

public class PushData {

    public enum Type {
        MESSAGE,
        END
    }

    private final Type type;
    private final String author;
    private final String message;

    public PushData(Type type, String author, String message) {
        this.type = type;
        this.author = author;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
