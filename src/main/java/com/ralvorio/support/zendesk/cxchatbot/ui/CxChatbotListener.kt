package com.ralvorio.support.zendesk.cxchatbot.ui

import com.ralvorio.data.support.model.CxChatbotMessage

/**
 * Cx chatbot listener.
 */
interface CxChatbotListener {
    /**
     * Sends a message that failed to send again.
     * @param cxChatbotMessage the message to resend.
     */
    fun retrySend(cxChatbotMessage: CxChatbotMessage)
}
