package com.ralvorio.support.zendesk.cxchatbot.model

import androidx.annotation.ColorRes

import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.ui.util.style.IStyleableText

/**
 * Combination of all states possible of the cx chatbot screen.
 */
sealed class CxChatbotViewState {
    /**
     * Init cx chatbot view fail.
     */
    class ChatbotInitFailed(
        val botMessage: IStyleableText,
        val message: IStyleableText,
        val escalateButtonStatus: CxChatbotEscalateButtonStatus
    ) : CxChatbotViewState()

    /**
     * Loaded cx chatbot view data.
     */
    class ChatbotActive(
        val inputButtonEnabled: Boolean,
        val escalateButtonStatus: CxChatbotEscalateButtonStatus,
        @ColorRes val inputButtonTint: Int,
        val messages: List<CxChatbotMessage>,
    ) : CxChatbotViewState()

    /**
     * show cx chatbot chat ended view.
     */
    class ChatbotEnded(
        val messages: List<CxChatbotMessage>,
        val escalateButtonStatus: CxChatbotEscalateButtonStatus
    ) : CxChatbotViewState()

    /**
     * show cx chatbot view when no message.
     */
    object ChatbotEmpty : CxChatbotViewState()
}
