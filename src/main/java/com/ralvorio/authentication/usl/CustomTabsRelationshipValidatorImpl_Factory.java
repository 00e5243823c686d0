/*
 * Builds a CustomTabsRelationshipValidatorImpl from a context, a logger and a
 * TimeoutCustomTabsCallback, each fetched from its provider only when get() runs. get() passes a
 * fixed key to dispatch, which takes the key modulo a value computed from
 * DispatchKeys.modulusKey(). Only remainder 1857 builds the validator; any other remainder returns
 * null, and invoke exposes the same dispatch for arbitrary keys.
 */
package com.ralvorio.authentication.usl;

import android.content.Context;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CustomTabsRelationshipValidatorImpl_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<LoggerManager> loggerProvider;

  public final Provider<TimeoutCustomTabsCallback> callbackProvider;

  public CustomTabsRelationshipValidatorImpl_Factory(Provider<Context> contextProvider,
      Provider<LoggerManager> loggerProvider,
      Provider<TimeoutCustomTabsCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public Object get() {
    // Each call makes a new instance, since nothing is cached, so any scoping must come from
    // whoever wraps this factory.
    return dispatch(793885, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        Context context = this.contextProvider.get();
        LoggerManager logger = this.loggerProvider.get();
        TimeoutCustomTabsCallback callback = this.callbackProvider.get();
        CustomTabsRelationshipValidatorImpl instance = new CustomTabsRelationshipValidatorImpl(context, logger, callback);
        return instance;
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
