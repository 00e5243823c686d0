/*
 * Dagger module that builds CxChatbotApi as a CxChatbotApiImpl from the named base URL, the HTTP
 * client and the JSON serializer.
 */
package com.ralvorio.network.cxchatbot

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxchatbot.api.CxChatbotApi
import com.ralvorio.network.cxchatbot.api.CxChatbotApiImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
object CxChatbotApiModule {

  @Provides
  fun providesHomeApi(
    @Named(value = "baseUrl")
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
  ): CxChatbotApi {
    return CxChatbotApiImpl(baseUrl, client, serializer)
  }
}
