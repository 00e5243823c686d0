/*
 * Builds an IsPermissionInterceptNeededUseCase from a shared-preferences provider and a Context
 * provider, both held as fields set in the constructor and resolved on every successful get. Which
 * branch runs depends on a fixed number modulo a divisor derived from DispatchKeys.dispatchKey.
 */
package com.ralvorio.intercepts.usecase;

import android.content.Context;

import com.ralvorio.intercepts.data.InterceptSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class IsPermissionInterceptNeededUseCase_Factory implements Factory {
  public static int $stable;

  public final Provider<InterceptSharedPrefs> prefsProvider;

  public final Provider<Context> contextProvider;

  public IsPermissionInterceptNeededUseCase_Factory(Provider<InterceptSharedPrefs> prefsProvider,
      Provider<Context> contextProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  private Object dispatchImpl(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
        // No null check wraps this constructor call, and a remainder other than 1857 returns null.
        return new IsPermissionInterceptNeededUseCase(prefsProvider.get(), contextProvider.get());
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(346217);
  }
}
