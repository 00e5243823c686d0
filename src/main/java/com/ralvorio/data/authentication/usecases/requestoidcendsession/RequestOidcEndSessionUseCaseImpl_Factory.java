package com.ralvorio.data.authentication.usecases.requestoidcendsession;

import com.ralvorio.data.authentication.repos.OidcRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Pairs the AuthorizationService provider with the OidcRepository provider. Neither is resolved until get().
 */
public final class RequestOidcEndSessionUseCaseImpl_Factory implements Factory<RequestOidcEndSessionUseCaseImpl> {
  public final Provider<AuthorizationService> appAuthServiceProvider;

  public final Provider<OidcRepository> oidcRepositoryProvider;

  public RequestOidcEndSessionUseCaseImpl_Factory(Provider<AuthorizationService> appAuthServiceProvider,
      Provider<OidcRepository> oidcRepositoryProvider) {
    this.appAuthServiceProvider = appAuthServiceProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public RequestOidcEndSessionUseCaseImpl get() {
    // A new instance per call. The AuthorizationService value is resolved before the repository.
    return new RequestOidcEndSessionUseCaseImpl(appAuthServiceProvider.get(), oidcRepositoryProvider.get());
  }
}
