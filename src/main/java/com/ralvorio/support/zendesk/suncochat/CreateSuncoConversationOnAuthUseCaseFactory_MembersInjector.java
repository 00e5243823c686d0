/*
 * Dagger MembersInjector declared with providers for authentication state and a Sunco properties
 * repository. The constructor keeps neither, and injectMembers returns without reading or changing
 * the instance.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class CreateSuncoConversationOnAuthUseCaseFactory_MembersInjector implements dagger.MembersInjector {
  public CreateSuncoConversationOnAuthUseCaseFactory_MembersInjector(
      Provider _features_android_data_authentication_AuthenticationStateProvider_provider,
      Provider _features_android_data_authentication_usecases_suncourls_SuncoPropertiesRepository_provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
