/*
 * Supplies GetAccessTokenExpiryUseCaseImpl to Dagger. Its single OidcRepository dependency is
 * resolved only when get() runs, so each call builds a new use case around whatever repository the
 * provider returns.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenexpiry;

import com.ralvorio.data.authentication.repos.OidcRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccessTokenExpiryUseCaseImpl_Factory implements Factory<GetAccessTokenExpiryUseCaseImpl> {
  public final Provider<OidcRepository> oidcRepositoryProvider;

  public GetAccessTokenExpiryUseCaseImpl_Factory(Provider<OidcRepository> oidcRepositoryProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public GetAccessTokenExpiryUseCaseImpl get() {
    return new GetAccessTokenExpiryUseCaseImpl(oidcRepositoryProvider.get());
  }
}
