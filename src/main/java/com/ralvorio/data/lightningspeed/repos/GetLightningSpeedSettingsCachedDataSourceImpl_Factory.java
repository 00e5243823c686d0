/*
 * Dagger factory that builds a GetLightningSpeedSettingsCachedDataSourceImpl from four injected
 * providers: the lightning speed repository, a coroutine scope, a dispatcher and a clock provider.
 * The factory itself keeps no built instance.
 */
package com.ralvorio.data.lightningspeed.repos;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetLightningSpeedSettingsCachedDataSourceImpl_Factory implements Factory<GetLightningSpeedSettingsCachedDataSourceImpl> {
  public final Provider<LightningSpeedRepository> lightningSpeedRepositoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClockProvider> clockProvider;

  public GetLightningSpeedSettingsCachedDataSourceImpl_Factory(
      Provider<LightningSpeedRepository> lightningSpeedRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClockProvider> clockProvider) {
    this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetLightningSpeedSettingsCachedDataSourceImpl get() {
    // Each call asks all four providers again and constructs a new data source, so any sharing of
    // the result depends on how callers wrap this factory. The arguments must stay in the
    // constructor's parameter order.
    return new GetLightningSpeedSettingsCachedDataSourceImpl(lightningSpeedRepositoryProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), clockProvider.get());
  }
}
