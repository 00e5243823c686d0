/*
 * Chatbot reply: a required conversation id, plus optional message texts and an optional action
 * that default to null.
 */
package com.ralvorio.network.cxchatbot.model

import com.google.gson.annotations.SerializedName

data class CxChatbotMessageResponse(
  @SerializedName("conversationId")
  val conversationId: kotlin.String,

  @SerializedName("chatbotMessages")
  val chatbotMessages: List<kotlin.String>? = null,

  @SerializedName("action")
  val action: CxChatbotAction? = null,
)
