/*
 * Builds LinkedAccountsLoggerImpl instances for Dagger. get() and dispatch() both lead into one
 * private switch, and its construction branch takes a LoggerManager from the stored provider and
 * creates a new logger on every call.
 */
package com.ralvorio.linkedaccounts.logging;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class LinkedAccountsLoggerImpl_Factory implements Factory {
  public final Provider<LoggerManager> loggerManagerProvider;

  public LinkedAccountsLoggerImpl_Factory(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // Selects the branch by key modulo a runtime-derived value
  private Object routeLoggerCall(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.key())) {
      // get
      case 2372:
        LoggerManager loggerManager = loggerManagerProvider.get();
        return new LinkedAccountsLoggerImpl(loggerManager);
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return (Object) routeLoggerCall(567092);
  }

  /**
   * Passes any key straight to the switch; a key whose remainder matches no case returns null, and
   * the construction branch ignores args.
   */
  public Object dispatch(int key, Object... args) {
    return routeLoggerCall(key, args);
  }
}
