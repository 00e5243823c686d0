/*
 * Records on the view model whether a chat session is in progress, from an asynchronous chat info
 * lookup.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.chat.ChatInfo

internal class ChatInfoCallback(
    private val viewModel: SkillBaseRoutingViewModel
) : ZendeskCallback<ChatInfo?>() {

    override fun onSuccess(result: ChatInfo?) {
        viewModel.isChatting = result?.isChatting ?: false
    }

    /**
     * Errors leave isChatting unchanged.
     */
    override fun onError(error: ErrorResponse?) = Unit
}
