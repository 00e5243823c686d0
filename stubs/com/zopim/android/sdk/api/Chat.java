/*
 * Stand-in for com.zopim.android.sdk.api.Chat of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: a loaded chat session, handed to ChatListener.onChatLoaded.
 */
package com.zopim.android.sdk.api;

public interface Chat {
}
