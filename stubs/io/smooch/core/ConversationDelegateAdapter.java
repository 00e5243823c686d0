/*
 * Stand-in for io.smooch.core.ConversationDelegateAdapter of the Sunshine Conversations (Smooch)
 * SDK, which no registry serves: a ConversationDelegate whose hooks do nothing and let every
 * action run, so a subclass overrides only what it needs.
 */
package io.smooch.core;

import java.util.List;

public abstract class ConversationDelegateAdapter implements ConversationDelegate {

    @Override
    public boolean shouldTriggerAction(MessageAction messageAction) {
        return true;
    }

    @Override
    public void onMessageSent(Message message, MessageUploadStatus messageUploadStatus) {
    }

    @Override
    public void onConversationsListUpdated(List<Conversation> conversations) {
    }
}
