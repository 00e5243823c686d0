/*
 * Dagger factory that builds a UserExternalRepositoryImpl around the UserExternalApi from its
 * single provider. Each get call produces a new repository.
 */
package com.ralvorio.datacashout.repos;

import com.ralvorio.network.userexternal.api.UserExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserExternalRepositoryImpl_Factory implements Factory<UserExternalRepositoryImpl> {
  public final Provider<UserExternalApi> apiProvider;

  public UserExternalRepositoryImpl_Factory(Provider<UserExternalApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserExternalRepositoryImpl get() {
    return new UserExternalRepositoryImpl(apiProvider.get());
  }
}
