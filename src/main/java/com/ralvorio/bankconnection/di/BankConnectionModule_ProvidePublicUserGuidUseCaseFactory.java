/*
 * Builds the public-user-GUID use case by passing a HomeRepository and a LoggerManager to
 * InitializerPerformanceTracerImpl.providePublicUserGuidUseCase. Both objects are drawn from the
 * injected providers. get and call go through dispatch, which keys on the call number modulo a
 * value derived from DispatchKeys.seed().
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tracking.performance.InitializerPerformanceTracerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class BankConnectionModule_ProvidePublicUserGuidUseCaseFactory implements Factory {
  public final Provider<HomeRepository> homeRepositoryProvider;
  public final Provider<LoggerManager> loggerManagerProvider;

  public BankConnectionModule_ProvidePublicUserGuidUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // Routes a call key to its branch; the modulus is derived from DispatchKeys at runtime.
  private Object dispatch(int i, Object... args) {
    switch (i % (0x2675ea28 ^ DispatchKeys.seed())) {
      case 2372:
        // Both providers are queried on every matching call, so whether the repository and logger
        // are shared depends on those providers.
        return InitializerPerformanceTracerImpl.providePublicUserGuidUseCase(this.homeRepositoryProvider.get(), this.loggerManagerProvider.get());
      default:
        return null;
    }
  }

  @Override // javax.inject.Provider
  public Object get() {
    // Fixed key; the result is null unless its remainder modulo the derived value is 2372.
    return (Object) dispatch(849452);
  }

  public Object call(int i, Object... args) {
    return dispatch(i, args);
  }
}
