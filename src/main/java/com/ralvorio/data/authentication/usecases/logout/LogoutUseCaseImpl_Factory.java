/*
 * Creates LogoutUseCaseImpl objects for Dagger, pairing an AppAuth AuthorizationService with an
 * OidcRepository from their providers. get() and invoke() both pass through a private keyed
 * dispatch that returns null for keys matching no case.
 */
package com.ralvorio.data.authentication.usecases.logout;

import com.ralvorio.data.authentication.repos.OidcRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AuthorizationService;

import constants.DispatchKeys;

public final class LogoutUseCaseImpl_Factory implements Factory {
  public final Provider<AuthorizationService> authServiceProvider;

  public final Provider<OidcRepository> oidcRepositoryProvider;

  public LogoutUseCaseImpl_Factory(Provider<AuthorizationService> authServiceProvider,
      Provider<OidcRepository> oidcRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  // Runs the action selected by the key; unknown keys give null.
  private Object dispatch(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372: {
        // Both providers are queried on each call, the service before the repository, matching the
        // constructor's parameter order.
        AuthorizationService authService = authServiceProvider.get();
        OidcRepository oidcRepository = oidcRepositoryProvider.get();
        return new LogoutUseCaseImpl(authService, oidcRepository);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(1002397);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }
}
