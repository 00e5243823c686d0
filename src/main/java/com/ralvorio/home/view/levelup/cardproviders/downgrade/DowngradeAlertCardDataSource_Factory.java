/*
 * Builds a DowngradeAlertCardDataSource from an experiment service, a coroutine scope, a coroutine
 * dispatcher and a clock provider, each held as a Provider until get() is called.
 */
package com.ralvorio.home.view.levelup.cardproviders.downgrade;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.experimentservice.api.ExperimentService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DowngradeAlertCardDataSource_Factory implements Factory<DowngradeAlertCardDataSource> {
  public final Provider<ExperimentService> experimentServiceProvider;

  /**
   * This field's type is CoroutineScope, while the CoroutineDispatcher is held by
   * coroutineContextProvider; get() passes the scope before the dispatcher.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  public final Provider<CoroutineDispatcher> coroutineContextProvider;

  public final Provider<ClockProvider> clockProvider;

  public DowngradeAlertCardDataSource_Factory(Provider<ExperimentService> experimentServiceProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<ClockProvider> clockProvider) {
    this.experimentServiceProvider = experimentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DowngradeAlertCardDataSource get() {
    // Resolves the four providers left to right and returns a new data source on each call.
    return new DowngradeAlertCardDataSource(experimentServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get(), clockProvider.get());
  }
}
