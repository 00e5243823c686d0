/*
 * Keeps five javax.inject Providers for the chatbot view model's dependencies: the chatbot
 * service, its message store, the chatbot config, the tracking manager and a coroutine dispatcher.
 * The Impl factory reads these fields and calls get on each one whenever it builds a view model.
 */
package com.ralvorio.support.zendesk.cxchatbot.model;

import com.ralvorio.data.support.CxChatbotMessageStore;
import com.ralvorio.data.support.CxChatbotService;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CxChatbotViewModel_Factory {
  public final Provider<CxChatbotService> chatbotServiceProvider;

  public final Provider<CxChatbotMessageStore> messageStoreProvider;

  public final Provider<CxChatbotConfig> configProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers, so no dependency is created until create asks for it.
   */
  public CxChatbotViewModel_Factory(Provider<CxChatbotService> chatbotServiceProvider,
      Provider<CxChatbotMessageStore> messageStoreProvider,
      Provider<CxChatbotConfig> configProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.chatbotServiceProvider = chatbotServiceProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.configProvider = configProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
