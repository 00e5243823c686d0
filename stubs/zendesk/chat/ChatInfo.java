/*
 * Stand-in for zendesk.chat.ChatInfo of the Zendesk Chat SDK, which no registry serves: whether a
 * chat session is going on.
 */
package zendesk.chat;

public class ChatInfo {
    private final boolean chatting;

    public ChatInfo(boolean chatting) {
        this.chatting = chatting;
    }

    public boolean isChatting() {
        return chatting;
    }
}
