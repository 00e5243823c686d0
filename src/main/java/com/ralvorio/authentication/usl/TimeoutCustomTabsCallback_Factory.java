/*
 * Builds a TimeoutCustomTabsCallback around a CoroutineScope taken from its provider, using the
 * same keyed dispatch as the other factories: get() sends a fixed key, and only remainder 1857
 * yields an instance, otherwise null.
 */
package com.ralvorio.authentication.usl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import config.DispatchKeys;

public final class TimeoutCustomTabsCallback_Factory implements Factory {
  public final Provider<CoroutineScope> scopeProvider;

  public TimeoutCustomTabsCallback_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Object get() {
    return dispatch(854148, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        // The scope is fetched on each build, not stored at construction.
        CoroutineScope scope = this.scopeProvider.get();
        TimeoutCustomTabsCallback instance = new TimeoutCustomTabsCallback(scope);
        return instance;
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
