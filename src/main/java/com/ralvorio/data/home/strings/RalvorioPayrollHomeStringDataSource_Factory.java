/*
 * Dagger builds the payroll home string data source through this factory, with the same six
 * dependencies, in the same order, as the main and cashout string data sources. Every provider is
 * raw, so types are checked only by the casts in get. A Context, string config vars, a serializer,
 * a logger, legacy callbacks and an IO dispatcher are passed in.
 */
package com.ralvorio.data.home.strings;

import android.content.Context;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.core.utils.legacy.LegacyCallbacks;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory. Each get() fetches all six dependencies from their providers and builds a new
 * RalvorioPayrollHomeStringDataSource.
 */
public final class RalvorioPayrollHomeStringDataSource_Factory implements Factory<RalvorioPayrollHomeStringDataSource> {
  private final Provider contextProvider;

  /**
   * get casts this provider's result to HomeStringConfigVars, so whatever it is bound to must be
   * of that type, whatever the field name suggests.
   */
  private final Provider homeStringsDataModelProvider;

  private final Provider serializerProvider;

  private final Provider loggerManagerProvider;

  private final Provider legacyCallbacksProvider;

  /**
   * The dispatcher is fetched on every get, so all data sources built here share it only if the
   * provider returns the same instance.
   */
  private final Provider ioDispatcherProvider;

  public RalvorioPayrollHomeStringDataSource_Factory(Provider contextProvider,
      Provider homeStringsDataModelProvider,
      Provider serializerProvider, Provider loggerManagerProvider,
      Provider legacyCallbacksProvider,
      Provider ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.homeStringsDataModelProvider = homeStringsDataModelProvider;
    this.serializerProvider = serializerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.legacyCallbacksProvider = legacyCallbacksProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RalvorioPayrollHomeStringDataSource get() {
    // The positional order matches the constructor, and any wiring mistake surfaces here as a
    // ClassCastException.
    return new RalvorioPayrollHomeStringDataSource(
        (Context) contextProvider.get(),
        (HomeStringConfigVars) homeStringsDataModelProvider.get(),
        (JsonSerializer) serializerProvider.get(),
        (LoggerManager) loggerManagerProvider.get(),
        (LegacyCallbacks) legacyCallbacksProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
