package com.ralvorio.support.zendesk.cxchatbot.model

/**
 * Visibility and enabled state of the escalate-to-agent button on the cx chatbot screen.
 */
enum class CxChatbotEscalateButtonStatus {
    HIDDEN,
    ENABLED,
    DISABLED
}
