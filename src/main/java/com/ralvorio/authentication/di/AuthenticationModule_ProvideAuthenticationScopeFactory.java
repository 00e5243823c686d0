/*
 * Hands Dagger the CoroutineScope returned by AuthenticationModule.provideAuthenticationScope,
 * after checking it is not null; get() and the static method both call the module anew each time.
 */
package com.ralvorio.authentication.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class AuthenticationModule_ProvideAuthenticationScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideAuthenticationScope();
  }

  public static AuthenticationModule_ProvideAuthenticationScopeFactory create() {
    // The factory is stateless, so the lazily initialized holder's single instance is shared by
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAuthenticationScope() {
    CoroutineScope authenticationScope = AuthenticationModule.INSTANCE.provideAuthenticationScope();
    Preconditions.checkNotNullFromProvides(authenticationScope);
    return authenticationScope;
  }

  public static final class InstanceHolder {
    static final AuthenticationModule_ProvideAuthenticationScopeFactory INSTANCE = new AuthenticationModule_ProvideAuthenticationScopeFactory();

    private InstanceHolder() {
    }
  }
}
