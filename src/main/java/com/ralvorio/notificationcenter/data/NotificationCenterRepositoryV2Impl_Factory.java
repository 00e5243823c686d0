/*
 * Builds NotificationCenterRepositoryV2Impl instances for Dagger. get() and dispatch() share one
 * private switch, and its construction branch reads a Braze client and a coroutine dispatcher from
 * their providers and creates a new repository on each call.
 */
package com.ralvorio.notificationcenter.data;

import com.braze.IBraze;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import constants.DispatchKeys;

public final class NotificationCenterRepositoryV2Impl_Factory implements Factory {
  public final Provider<IBraze> brazeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationCenterRepositoryV2Impl_Factory(Provider<IBraze> brazeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.brazeProvider = brazeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Selects the branch by key modulo a runtime-derived value
  private Object routeNotificationCall(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.key())) {
      // get
      case 2372:
        IBraze iBraze = brazeProvider.get();
        // The Braze client is fetched before the dispatcher, in the same order the constructor
        // takes them.
        CoroutineDispatcher coroutineDispatcher = dispatcherProvider.get();
        return new NotificationCenterRepositoryV2Impl(iBraze, coroutineDispatcher);
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return (Object) routeNotificationCall(14137);
  }

  /**
   * Forwards the key and arguments unchanged; a key outside the construction case returns null,
   * and that case ignores args.
   */
  public Object dispatch(int key, Object... args) {
    return routeNotificationCall(key, args);
  }
}
