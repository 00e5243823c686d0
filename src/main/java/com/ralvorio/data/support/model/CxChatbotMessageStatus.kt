package com.ralvorio.data.support.model

/** A chatbot message's delivery: waiting to send, sent, failed, or received from the bot. */
enum class CxChatbotMessageStatus {
    PENDING,
    SENT,
    FAILED,
    RECEIVED,
}
