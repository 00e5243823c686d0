/*
 * Sends chatbot messages by describing a POST to "/message" and leaving transport and JSON
 * handling to ApiClient, which gets the base URL, client and serializer at construction.
 */
package com.ralvorio.network.cxchatbot.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageRequest
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

class CxChatbotApiImpl(
  baseUrl: String,
  client: OkHttpClient,
  serializer: JsonSerializer,
) : ApiClient(baseUrl, client,
  serializer), CxChatbotApi {

  override suspend fun messagePost(postMessageRequest: CxChatbotMessageRequest): ApiResponse<CxChatbotMessageResponse> {

    // Both maps stay empty, so no extra query parameters or headers are sent.
    val queryParams: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    val headers: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

    val requestConfig = RequestConfig(
      method = RequestMethod.POST,
      path = "/message",
      headers = headers,
      query = queryParams
    )

    // The anonymous TypeToken subclass keeps the full response type for deserializing the reply.
    val type = object : TypeToken<CxChatbotMessageResponse>() {}.type

    // The request object, config and type go to requestResponse, whose result is returned
    // unchanged.
    val response: ApiResponse<CxChatbotMessageResponse> = requestResponse(requestConfig,
      postMessageRequest, type)
    return response
  }
}
