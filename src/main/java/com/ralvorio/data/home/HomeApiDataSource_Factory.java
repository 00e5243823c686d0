/*
 * Builds HomeApiDataSource objects from eight dependencies: the home API, the local cache, a
 * coroutine scope and dispatcher, the clock, the logger, the tracking manager and the user state
 * event repository. Each is held as a Provider and resolved only when dispatch creates an
 * instance, so construction fetches nothing. Both get() and call() send an int key to dispatch,
 * which builds for a remainder of 1857 and otherwise yields null.
 */
package com.ralvorio.data.home;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.home.api.HomeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import config.DispatchKeys;

public final class HomeApiDataSource_Factory implements Factory {
  public final Provider<HomeApi> homeApiProvider;

  public final Provider<HomeDataSourceLocalCache> homeCacheProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<TrackingManager> analyticsProvider;

  public final Provider<UserStateEventRepository> userStateEventRepoProvider;

  /**
   * The constructor stores the providers without calling or checking them. A null provider fails
   * only later, when dispatch calls get() on it.
   */
  public HomeApiDataSource_Factory(Provider<HomeApi> homeApiProvider,
      Provider<HomeDataSourceLocalCache> homeCacheProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClockProvider> clockProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<TrackingManager> analyticsProvider,
      Provider<UserStateEventRepository> userStateEventRepoProvider) {
    this.homeApiProvider = homeApiProvider;
    this.homeCacheProvider = homeCacheProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userStateEventRepoProvider = userStateEventRepoProvider;
  }

  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      // Providers are queried left to right in HomeApiDataSource's parameter order, so this
      // argument list must follow that constructor's signature. Every matching call creates a new
      // HomeApiDataSource.
      case 1857: return new HomeApiDataSource(homeApiProvider.get(), homeCacheProvider.get(), scopeProvider.get(),
          dispatcherProvider.get(), clockProvider.get(), loggerManagerProvider.get(), analyticsProvider.get(),
          userStateEventRepoProvider.get());
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(656141);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }
}
