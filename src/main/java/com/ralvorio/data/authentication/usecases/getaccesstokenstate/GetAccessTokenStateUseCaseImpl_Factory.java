/*
 * Lets Dagger build GetAccessTokenStateUseCaseImpl. The OidcRepository provider is stored at
 * construction and read only inside get(), which creates a new use case on every call.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenstate;

import com.ralvorio.data.authentication.repos.OidcRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccessTokenStateUseCaseImpl_Factory implements Factory<GetAccessTokenStateUseCaseImpl> {
  public final Provider<OidcRepository> oidcRepositoryProvider;

  public GetAccessTokenStateUseCaseImpl_Factory(Provider<OidcRepository> oidcRepositoryProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public GetAccessTokenStateUseCaseImpl get() {
    return new GetAccessTokenStateUseCaseImpl(oidcRepositoryProvider.get());
  }
}
