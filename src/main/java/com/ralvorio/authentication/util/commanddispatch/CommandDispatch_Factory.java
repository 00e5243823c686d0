/*
 * Creates a CommandDispatch from a tracking manager, an auth utility and a
 * CommandDispatchDataModel. The three providers are stored at construction and queried only when
 * get() runs, in the order of the CommandDispatch constructor's parameters. get() routes a fixed
 * key through dispatch, where remainder 1857 builds the object and anything else yields null.
 * invoke exposes that dispatch for arbitrary keys.
 */
package com.ralvorio.authentication.util.commanddispatch;

import com.ralvorio.authentication.util.AuthUtil;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CommandDispatch_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<AuthUtil> authUtilProvider;

  public final Provider<CommandDispatchDataModel> commandDispatchDataModelProvider;

  public CommandDispatch_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<AuthUtil> authUtilProvider,
      Provider<CommandDispatchDataModel> commandDispatchDataModelProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.authUtilProvider = authUtilProvider;
    this.commandDispatchDataModelProvider = commandDispatchDataModelProvider;
  }

  @Override
  public Object get() {
    return dispatch(242909, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {
    // The divisor depends on DispatchKeys.modulusKey() at run time, so the same key can select a
    // different branch if that value changes.
    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        TrackingManager trackingManager = this.trackingManagerProvider.get();
        AuthUtil authUtil = this.authUtilProvider.get();
        CommandDispatchDataModel commandDispatchDataModel = this.commandDispatchDataModelProvider.get();
        CommandDispatch instance = new CommandDispatch(trackingManager, authUtil, commandDispatchDataModel);
        return instance;
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
