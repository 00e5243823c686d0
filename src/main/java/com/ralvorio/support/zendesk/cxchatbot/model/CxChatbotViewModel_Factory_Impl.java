/*
 * Implements CxChatbotViewModel.Factory by building a view model from the delegate's providers.
 */
package com.ralvorio.support.zendesk.cxchatbot.model;

public final class CxChatbotViewModel_Factory_Impl implements CxChatbotViewModel.Factory {
  public final CxChatbotViewModel_Factory delegateFactory;

  public CxChatbotViewModel_Factory_Impl(CxChatbotViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CxChatbotViewModel create() {
    // Calls get on all five providers on every create, in constructor order. Each view model
    // therefore receives whatever instances those providers supply at that moment.
    return new CxChatbotViewModel(delegateFactory.chatbotServiceProvider.get(), delegateFactory.messageStoreProvider.get(), delegateFactory.configProvider.get(), delegateFactory.trackingManagerProvider.get(), delegateFactory.dispatcherProvider.get());
  }
}
