/*
 * Produces CxChatbotApi instances by reading the three providers and handing their values to
 * CxChatbotApiModule.providesHomeApi.
 */
package com.ralvorio.network.cxchatbot

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxchatbot.api.CxChatbotApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class 
  CxChatbotApiModule_ProvidesHomeApiFactory(val baseUrlProvider: Provider<String>,
  val clientProvider: Provider<OkHttpClient>,
  val serializerProvider: Provider<JsonSerializer>) : Factory<CxChatbotApi> {
  public override fun get(): CxChatbotApi {
    // Providers are read on each call, and a null from the module fails rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(CxChatbotApiModule.providesHomeApi(baseUrlProvider.get(),clientProvider.get(),serializerProvider.get()))
  }
}
