/*
 * Builds a GoPassSettingsUseCase from GoPassConfigVars, a GoPassSubscriptionInfoRepository and a
 * ClockProvider, through methods named providesLSSettingsUseCase. The constructor stores a
 * provider for each input, and get() resolves them left to right and passes them to the static
 * method. That method calls HomeModule.INSTANCE and throws NullPointerException on a null result.
 * create() returns a new factory on each call.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.home.data.gopass.GoPassSettingsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.gopass.GoPassSettingsUseCase}.
 *
 * <p>Creates instances of GoPassSettingsUseCase
 */
public final class HomeModule_ProvidesLSSettingsUseCaseFactory implements Factory<GoPassSettingsUseCase> {
  /**
   * Supplies the GoPassConfigVars; it is resolved first on every get().
   */
  private final Provider<GoPassConfigVars> configProvider;

  private final Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider;

  /**
   * The clock also comes through a provider, so the use case receives whatever ClockProvider is
   * bound when get() runs.
   */
  private final Provider<ClockProvider> clockProvider;

  public HomeModule_ProvidesLSSettingsUseCaseFactory(Provider<GoPassConfigVars> configProvider,
      Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
      Provider<ClockProvider> clockProvider) {
    this.configProvider = configProvider;
    this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GoPassSettingsUseCase get() {
    return providesLSSettingsUseCase(configProvider.get(), goPassSubscriptionInfoRepositoryProvider.get(), clockProvider.get());
  }

  public static HomeModule_ProvidesLSSettingsUseCaseFactory create(
      Provider<GoPassConfigVars> configProvider,
      Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
      Provider<ClockProvider> clockProvider) {
    return new HomeModule_ProvidesLSSettingsUseCaseFactory(configProvider, goPassSubscriptionInfoRepositoryProvider, clockProvider);
  }

  public static GoPassSettingsUseCase providesLSSettingsUseCase(GoPassConfigVars config,
      GoPassSubscriptionInfoRepository goPassSubscriptionInfoRepository,
      ClockProvider clockProvider) {
    // The three values reach the module in parameter order; no check is made on them here, only on
    // the result.
    GoPassSettingsUseCase useCase = HomeModule.INSTANCE.providesLSSettingsUseCase(config, goPassSubscriptionInfoRepository, clockProvider);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
