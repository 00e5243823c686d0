/*
 * Dagger factory that reads the base URL, OkHttp client and serializer providers on each get call
 * and hands them to CxChatApiModule.providesHomeApi, which builds a new CxChatApiImpl.
 */
package com.ralvorio.network.cxchat

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxchat.api.CxChatApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

public class CxChatApiModule_ProvidesHomeApiFactory(
    private val baseUrl: Provider<String>,
    private val client: Provider<OkHttpClient>,
    private val serializer: Provider<JsonSerializer>
) : Factory<CxChatApi> {
  public override fun `get`(): CxChatApi =
      CxChatApiModule.providesHomeApi(baseUrl.`get`(), client.`get`(), serializer.`get`())
}
