package com.ralvorio.support.zendesk.cxchatbot.model

/**
 * Settings of the support chatbot: which bot answers, and the text of the button that hands the
 * chat to an advocate.
 */
interface CxChatbotConfig {
    val chatbotDistribution: String
    val escalateMessage: String

    /** The bot services a chat can be distributed to, by the value the chat service expects. */
    enum class ChatbotDistribution(val value: String) {
        DIALOGFLOW("dialogflow"),
    }
}
