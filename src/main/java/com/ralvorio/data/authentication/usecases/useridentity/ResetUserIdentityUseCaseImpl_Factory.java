/*
 * Creates ResetUserIdentityUseCaseImpl around one UserIdentityRepository taken from a provider
 * when get() is called.
 */
package com.ralvorio.data.authentication.usecases.useridentity;

import com.ralvorio.data.authentication.identity.UserIdentityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetUserIdentityUseCaseImpl_Factory implements Factory<ResetUserIdentityUseCaseImpl> {
  public final Provider<UserIdentityRepository> userIdentityRepositoryProvider;

  public ResetUserIdentityUseCaseImpl_Factory(
      Provider<UserIdentityRepository> userIdentityRepositoryProvider) {
    this.userIdentityRepositoryProvider = userIdentityRepositoryProvider;
  }

  @Override
  public ResetUserIdentityUseCaseImpl get() {
    // Each call constructs a new instance; the same provider is queried every time, so repository
    // sharing follows its binding.
    return new ResetUserIdentityUseCaseImpl(userIdentityRepositoryProvider.get());
  }
}
