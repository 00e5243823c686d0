package com.ralvorio.authentication.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.j;

public final class AuthenticationModule_ProvidesAuthorizationServiceFactory implements Factory {
  private final Provider contextProvider;

  public AuthenticationModule_ProvidesAuthorizationServiceFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public j get() {
    // A fresh Context fetch and module call happen on every get(). The factory holds no j instance
    // between calls.
    return providesAuthorizationService((Context) contextProvider.get());
  }

  /**
   * Nothing is shared across create() calls, because each factory keeps its own source.
   */
  public static AuthenticationModule_ProvidesAuthorizationServiceFactory create(
      Provider contextProvider) {
    return new AuthenticationModule_ProvidesAuthorizationServiceFactory(contextProvider);
  }

  public static j providesAuthorizationService(Context context) {
    j authorizationService = AuthenticationModule.INSTANCE.providesAuthorizationService(context);
    Preconditions.checkNotNullFromProvides(authorizationService);
    return authorizationService;
  }
}
