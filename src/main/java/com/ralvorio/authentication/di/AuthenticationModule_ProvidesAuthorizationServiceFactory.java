/*
 * Provides an AppAuth AuthorizationService built from an Android Context through the
 * AuthenticationModule singleton, checking the result is non-null before returning it.
 */
package com.ralvorio.authentication.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AuthorizationService;

public final class AuthenticationModule_ProvidesAuthorizationServiceFactory implements Factory {
  /**
   * Raw Provider whose value get() casts to Context; a non-Context value causes
   * ClassCastException.
   */
  private final Provider contextProvider;

  public AuthenticationModule_ProvidesAuthorizationServiceFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // A fresh Context fetch and module call happen on every get(). The factory holds no AuthorizationService instance
    // between calls.
    return providesAuthorizationService((Context) contextProvider.get());
  }

  public static AuthenticationModule_ProvidesAuthorizationServiceFactory create(
      Provider contextProvider) {
    // Each call builds a separate factory around the given provider.
    return new AuthenticationModule_ProvidesAuthorizationServiceFactory(contextProvider);
  }

  public static AuthorizationService providesAuthorizationService(Context context) {
    AuthorizationService authorizationService = AuthenticationModule.INSTANCE.providesAuthorizationService(context);
    // Throws NullPointerException when the module returns null, so no null service is injected.
    Preconditions.checkNotNullFromProvides(authorizationService);
    return authorizationService;
  }
}
