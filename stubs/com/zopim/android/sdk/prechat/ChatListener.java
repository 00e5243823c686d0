/*
 * Stand-in for com.zopim.android.sdk.prechat.ChatListener of the Zopim (Zendesk Chat v1) SDK,
 * which no registry serves: told when the chat screen's session is initialised, loaded or ended.
 */
package com.zopim.android.sdk.prechat;

import com.zopim.android.sdk.api.Chat;

public interface ChatListener {

    void onChatLoaded(Chat chat);

    void onChatInitialized();

    void onChatEnded();
}
