/*
 * Copies each chat state update into the view model's isChatting flag, treating a null state as
 * not chatting.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel

import zendesk.chat.ChatState
import zendesk.chat.Observer

internal class ChatStateObserver(
    private val viewModel: SkillBaseRoutingViewModel
) : Observer<ChatState> {

    override fun update(chatState: ChatState?) {
        viewModel.isChatting = chatState?.isChatting() ?: false
    }
}
