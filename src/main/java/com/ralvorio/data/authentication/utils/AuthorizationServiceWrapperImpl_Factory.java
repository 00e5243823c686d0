/*
 * Dagger factory that wraps AppAuth's AuthorizationService in a new
 * AuthorizationServiceWrapperImpl on every get(), reading the service from its provider only at
 * that moment.
 */
package com.ralvorio.data.authentication.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AuthorizationService;

public final class AuthorizationServiceWrapperImpl_Factory implements Factory<AuthorizationServiceWrapperImpl> {
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public AuthorizationServiceWrapperImpl_Factory(
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public AuthorizationServiceWrapperImpl get() {
    // Whether several wrappers share one AuthorizationService depends on that provider's scope.
    return new AuthorizationServiceWrapperImpl(authorizationServiceProvider.get());
  }
}
