/*
 * Dagger MembersInjector whose constructor accepts providers for authentication state, user
 * credentials and a Sunco properties repository without storing them. injectMembers accepts any
 * object and leaves it as it is.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class FetchSuncoAuthCredentialsUseCaseFactory_MembersInjector implements dagger.MembersInjector {
  public FetchSuncoAuthCredentialsUseCaseFactory_MembersInjector(
      Provider _features_android_data_authentication_AuthenticationStateProvider_provider,
      Provider _features_android_data_authentication_usercredentials_UserCredentialsProvider_provider,
      Provider _features_android_data_support_sunco_provisionhandler_SuncoPropertiesRepository_provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
