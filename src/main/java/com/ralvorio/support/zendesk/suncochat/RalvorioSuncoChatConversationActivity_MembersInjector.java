/*
 * Dagger MembersInjector for the Sunco chat conversation activity, declared with six providers,
 * among them the conversation view model and two Sunco meta builders. None is kept, and
 * injectMembers leaves the instance unchanged.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class RalvorioSuncoChatConversationActivity_MembersInjector implements dagger.MembersInjector {
  public RalvorioSuncoChatConversationActivity_MembersInjector(
      Provider createSuncoConversationOnAuthUseCaseProvider,
      Provider suncoMetaBuilderServerSideProvider,
      Provider suncoMetaBuilderLocalProvider,
      Provider ralvoRioSuncoChatConversationViewModelProvider,
      Provider screenViewHandlerProvider,
      Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
