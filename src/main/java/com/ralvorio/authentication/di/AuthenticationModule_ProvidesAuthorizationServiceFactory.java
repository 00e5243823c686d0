package com.ralvorio.authentication.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.b;
import dagger.internal.d;

import net.openid.appauth.j;

public final class AuthenticationModule_ProvidesAuthorizationServiceFactory implements b {
  private final d contextProvider;

  public AuthenticationModule_ProvidesAuthorizationServiceFactory(
      d contextProvider) {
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
      d contextProvider) {
    return new AuthenticationModule_ProvidesAuthorizationServiceFactory(contextProvider);
  }

  public static j providesAuthorizationService(Context context) {
    j authorizationService = AuthenticationModule.INSTANCE.providesAuthorizationService(context);
    Preconditions.checkNotNullFromProvides(authorizationService);
    return authorizationService;
  }
}
