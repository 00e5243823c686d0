/*
 * Produces a GetMaxCashOutScenarioUseCase from a home repository, a configurable cash-out
 * repository and a logger. Each get() call resolves the three providers and delegates to
 * MaxesModule.INSTANCE. The static method also serves callers that already hold the instances.
 */
package com.ralvorio.maxes.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository;
import com.ralvorio.maxes.maxreveal.GetMaxCashOutScenarioUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesModule_ProvidesGetMaxCashOutUseCaseFactory implements Factory {
  private final Provider homeRepositoryProvider;

  private final Provider configurableCashoutRepositoryProvider;

  private final Provider loggerProvider;

  public MaxesModule_ProvidesGetMaxCashOutUseCaseFactory(Provider homeRepositoryProvider,
      Provider configurableCashoutRepositoryProvider, Provider loggerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configurableCashoutRepositoryProvider = configurableCashoutRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMaxCashOutScenarioUseCase get() {
    // The providers are resolved on every call. A fresh use case is built each time unless the
    // module itself reuses one.
    return providesGetMaxCashOutUseCase((HomeRepository) homeRepositoryProvider.get(), (ConfigurableCashoutRepository) configurableCashoutRepositoryProvider.get(), (LoggerManager) loggerProvider.get());
  }

  public static MaxesModule_ProvidesGetMaxCashOutUseCaseFactory create(
      Provider homeRepositoryProvider,
      Provider configurableCashoutRepositoryProvider, Provider loggerProvider) {
    return new MaxesModule_ProvidesGetMaxCashOutUseCaseFactory(homeRepositoryProvider,
        configurableCashoutRepositoryProvider, loggerProvider);
  }

  public static GetMaxCashOutScenarioUseCase providesGetMaxCashOutUseCase(
      HomeRepository homeRepository, ConfigurableCashoutRepository configurableCashoutRepository,
      LoggerManager logger) {
    GetMaxCashOutScenarioUseCase useCase = MaxesModule.INSTANCE.providesGetMaxCashOutUseCase(homeRepository, configurableCashoutRepository, logger);
    // A null use case from the module throws NullPointerException here rather than reaching
    // callers.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
