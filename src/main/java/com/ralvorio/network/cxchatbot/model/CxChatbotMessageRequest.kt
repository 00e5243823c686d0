/*
 * Request body that Gson maps to JSON, carrying an optional conversation ID and chatbot message
 * text.
 */
package com.ralvorio.network.cxchatbot.model

import com.google.gson.annotations.SerializedName

data class CxChatbotMessageRequest(
    @SerializedName("conversationId") val conversationId: String? = null,
    @SerializedName("chatbotMessage") val chatbotMessage: String? = null,
)
