/*
 * Dagger factory for UserRegistrationCachedDataSourceImpl, which needs six collaborators: the
 * external user API, a shared-prefs repository, a logger manager, a coroutine scope, a coroutine
 * dispatcher and a clock provider. The constructor only stores the six providers and resolves none
 * of them. A binding that cannot be satisfied therefore shows up only when get() first runs.
 */
package com.ralvorio.data.onboarding.registration;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRegistrationCachedDataSourceImpl_Factory implements Factory<UserRegistrationCachedDataSourceImpl> {
  public final Provider<UserExternalApi> apiProvider;

  public final Provider<SharedPrefsRepository> repositoryProvider;

  public final Provider<LoggerManager> loggerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClockProvider> clockProvider;

  public UserRegistrationCachedDataSourceImpl_Factory(Provider<UserExternalApi> apiProvider,
      Provider<SharedPrefsRepository> repositoryProvider, Provider<LoggerManager> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClockProvider> clockProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserRegistrationCachedDataSourceImpl get() {
    // Each call resolves all six providers in the constructor's parameter order and returns a new
    // data source. Sharing one instance depends on scoping applied by whoever wraps this factory.
    return new UserRegistrationCachedDataSourceImpl(apiProvider.get(), repositoryProvider.get(), loggerProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), clockProvider.get());
  }
}
