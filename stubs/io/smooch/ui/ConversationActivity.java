/*
 * Stand-in for io.smooch.ui.ConversationActivity of the Sunshine Conversations (Smooch) SDK, which
 * no registry serves: the chat screen. With no vendor server it shows no messages; it receives
 * the conversation hooks and lets every message action run by default.
 */
package io.smooch.ui;

import androidx.appcompat.app.AppCompatActivity;

import io.smooch.core.Conversation;
import io.smooch.core.ConversationDelegate;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageUploadStatus;

import java.util.List;

public class ConversationActivity extends AppCompatActivity implements ConversationDelegate {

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
