/*
 * Lets Dagger build IsRefreshTokenAvailableUseCaseImpl. get() pulls an OidcRepository from the
 * stored provider and wraps it in a new use case each time it is called.
 */
package com.ralvorio.data.authentication.usecases.isrefreshtokenavailable;

import com.ralvorio.data.authentication.repos.OidcRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsRefreshTokenAvailableUseCaseImpl_Factory implements Factory<IsRefreshTokenAvailableUseCaseImpl> {
  public final Provider<OidcRepository> oidcRepositoryProvider;

  public IsRefreshTokenAvailableUseCaseImpl_Factory(Provider<OidcRepository> oidcRepositoryProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public IsRefreshTokenAvailableUseCaseImpl get() {
    return new IsRefreshTokenAvailableUseCaseImpl(oidcRepositoryProvider.get());
  }
}
