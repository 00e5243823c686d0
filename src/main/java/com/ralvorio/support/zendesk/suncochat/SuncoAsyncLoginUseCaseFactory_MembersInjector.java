/*
 * Dagger MembersInjector declared with providers for authentication state, a Sunco login delegate
 * and the Sunco auth-credentials use case factory. It stores none of them, and injectMembers
 * returns without touching its argument.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class SuncoAsyncLoginUseCaseFactory_MembersInjector implements dagger.MembersInjector {
  public SuncoAsyncLoginUseCaseFactory_MembersInjector(
      Provider _features_android_data_authentication_AuthenticationStateProvider_provider,
      Provider _features_android_data_authentication_usecases_suncologin_SuncoLoginDelegateProvider_provider,
      Provider _features_android_data_support_sunco_provisionhandler_FetchSuncoAuthCredentialsUseCaseFactory_provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
