/*
 * Dagger factory for CdnHomeStringDataSource, which needs a JsonSerializer, LegacyCallbacks,
 * HomeStringConfigVars and a LoggerManager. Each dependency has its own provider field, set once
 * in the constructor. The keyed dispatch reads all four and passes them to the data source
 * constructor, and get() and invoke() are the only ways in.
 */
package com.ralvorio.data.home.strings;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.core.utils.legacy.LegacyCallbacks;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class CdnHomeStringDataSource_Factory implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<LegacyCallbacks> legacyCallbacksProvider;

  public final Provider<HomeStringConfigVars> homeStringsDataModelProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public CdnHomeStringDataSource_Factory(Provider<JsonSerializer> serializerProvider,
      Provider<LegacyCallbacks> legacyCallbacksProvider,
      Provider<HomeStringConfigVars> homeStringsDataModelProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.serializerProvider = serializerProvider;
    this.legacyCallbacksProvider = legacyCallbacksProvider;
    this.homeStringsDataModelProvider = homeStringsDataModelProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // Runs the action selected by the key; unknown keys give null.
  private Object dispatch(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372: {
        // The four providers are read in the constructor's parameter order; an exception from any
        // of them stops creation before the later providers are read.
        JsonSerializer serializer = serializerProvider.get();
        LegacyCallbacks legacyCallbacks = legacyCallbacksProvider.get();
        HomeStringConfigVars homeStringsDataModel = homeStringsDataModelProvider.get();
        LoggerManager loggerManager = loggerManagerProvider.get();
        return new CdnHomeStringDataSource(serializer, legacyCallbacks, homeStringsDataModel, loggerManager);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Returns null when this fixed key's remainder matches no case, so callers see null rather
    // than an exception.
    return dispatch(308262);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }
}
