package com.ralvorio.data.support.model

/** Who wrote a chatbot message. */
enum class CxChatbotSenderType {
    USER,
    BOT,
}
