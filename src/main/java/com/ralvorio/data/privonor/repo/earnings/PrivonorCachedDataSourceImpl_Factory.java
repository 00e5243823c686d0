/*
 * Assembles a PrivonorCachedDataSourceImpl for Dagger from five dependencies: entitlements config
 * vars, a multiple-entitlements data source, a coroutine scope, a coroutine dispatcher and a
 * clock. The constructor stores only the providers, so nothing is resolved until get() runs, and
 * each get() asks every provider once.
 */
package com.ralvorio.data.privonor.repo.earnings;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PrivonorCachedDataSourceImpl_Factory
    implements Factory {
  public final Provider entitlementsConfigVarsProvider;

  public final Provider entitlementsDataSourceProvider;

  public final Provider coroutineScopeProvider;

  public final Provider coroutineDispatcherProvider;

  /**
   * Supplies the ClockProvider, the last constructor argument.
   */
  public final Provider clockProviderProvider;

  /**
   * Each argument is stored in the field of the same name with no null check.
   */
  public PrivonorCachedDataSourceImpl_Factory(
      Provider entitlementsConfigVarsProvider,
      Provider entitlementsDataSourceProvider,
      Provider coroutineScopeProvider,
      Provider coroutineDispatcherProvider,
      Provider clockProviderProvider) {
    this.entitlementsConfigVarsProvider = entitlementsConfigVarsProvider;
    this.entitlementsDataSourceProvider = entitlementsDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clockProviderProvider = clockProviderProvider;
  }

  /**
   * Argument order must match the PrivonorCachedDataSourceImpl constructor. The providers are raw, so
   * a swapped binding still compiles and then fails here as a ClassCastException. Each call
   * creates a separate instance.
   */
  @Override
  public final Object get() {
    // Providers are resolved left to right in argument order, so if one throws, the ones after it
    // are never called.
    return new PrivonorCachedDataSourceImpl(
        (MarketplaceEntitlementsConfigVars) entitlementsConfigVarsProvider.get(),
        (MultipleEntitlementsDataSource) entitlementsDataSourceProvider.get(),
        (CoroutineScope) coroutineScopeProvider.get(),
        (CoroutineDispatcher) coroutineDispatcherProvider.get(),
        (ClockProvider) clockProviderProvider.get());
  }
}
