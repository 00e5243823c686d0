/*
 * Dagger MembersInjector for the Sunco chat landing activity, taking four providers that include a
 * state observer and the landing view model. None is stored, and injectMembers changes nothing.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class SuncoChatLandingActivity_MembersInjector implements dagger.MembersInjector {
  public SuncoChatLandingActivity_MembersInjector(
      Provider suncoStateObserverProvider,
      Provider createSuncoConversationOnAuthUseCaseFactoryProvider,
      Provider suncoStateDataSourceProvider,
      Provider suncoChatLandingViewModelProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
