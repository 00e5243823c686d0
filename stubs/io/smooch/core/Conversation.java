/*
 * Stand-in for io.smooch.core.Conversation of the Sunshine Conversations (Smooch) SDK, which no
 * registry serves: one conversation, and whether its screen is currently shown.
 */
package io.smooch.core;

public class Conversation {
    private final String id;
    private volatile boolean smoochShown;

    public Conversation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isSmoochShown() {
        return smoochShown;
    }

    public void setSmoochShown(boolean shown) {
        this.smoochShown = shown;
    }

    /** A message can't be uploaded without the server: the delegate hears that it failed. */
    public void sendMessage(Message message) {
        ConversationDelegate delegate = Smooch.getConversationDelegate();
        if (delegate != null) {
            delegate.onMessageSent(message, MessageUploadStatus.FAILED);
        }
    }
}
