/*
 * Stand-in for io.smooch.core.MessageAction of the Sunshine Conversations (Smooch) SDK, which no
 * registry serves: a button or link attached to a chat message ("postback", "link", ...).
 */
package io.smooch.core;

public class MessageAction {
    private final String type;
    private final String text;
    private final String payload;

    public MessageAction(String type, String text, String payload) {
        this.type = type;
        this.text = text;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getPayload() {
        return payload;
    }
}
