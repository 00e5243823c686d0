/*
 * Contract for sending one chatbot message and receiving the parsed reply wrapped in ApiResponse;
 * the method must be called from a coroutine.
 */
package com.ralvorio.network.cxchatbot.api

import com.ralvorio.network.cxchatbot.model.CxChatbotMessageRequest
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageResponse
import com.ralvorio.network.infrastructure.ApiResponse

interface CxChatbotApi {

  suspend fun messagePost(postMessageRequest:
  CxChatbotMessageRequest): ApiResponse<CxChatbotMessageResponse>
}
