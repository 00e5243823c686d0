/*
 * Stand-in for zendesk.chat.ChatState of the Zendesk Chat SDK, which no registry serves: the state
 * of the current chat session.
 */
package zendesk.chat;

public class ChatState {
    private final boolean chatting;

    public ChatState(boolean chatting) {
        this.chatting = chatting;
    }

    public boolean isChatting() {
        return chatting;
    }
}
