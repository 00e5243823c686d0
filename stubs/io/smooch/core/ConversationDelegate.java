/*
 * Stand-in for io.smooch.core.ConversationDelegate of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the app's hooks into conversation events.
 */
package io.smooch.core;

import java.util.List;

public interface ConversationDelegate {

    /** Returns true to let the SDK carry out the action itself. */
    boolean shouldTriggerAction(MessageAction messageAction);

    void onMessageSent(Message message, MessageUploadStatus messageUploadStatus);

    void onConversationsListUpdated(List<Conversation> conversations);
}
