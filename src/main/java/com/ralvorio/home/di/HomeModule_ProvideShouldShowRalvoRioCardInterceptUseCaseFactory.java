/*
 * Wires the inputs for the card-intercept decision. Eligibility observation, home data, two sets
 * of config vars and a clock are gathered and handed to HomeModule, which returns the use case.
 * The path runs from get(), which reads all five providers, to the static provide method, which
 * forwards them in a fixed order and checks the result for null. create() and the constructor do
 * the same thing, and create() is the static entry point that needs no constructor call.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a ShouldShowRalvoRioCardInterceptUseCase from five providers. It stores only the
 * providers and never the built use case, so each get() builds a new one through HomeModule.
 */
public final class HomeModule_ProvideShouldShowRalvoRioCardInterceptUseCaseFactory implements Factory<ShouldShowRalvoRioCardInterceptUseCase> {
  private final Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<RalvoRioCardInterceptConfigVars> ralvoRioCardInterceptConfigProvider;

  /**
   * The clock reaches the use case only through this provider. Nothing in this factory reads the
   * time itself.
   */
  private final Provider<ClockProvider> clockProvider;

  private final Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider;

  public HomeModule_ProvideShouldShowRalvoRioCardInterceptUseCaseFactory(
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RalvoRioCardInterceptConfigVars> ralvoRioCardInterceptConfigProvider,
      Provider<ClockProvider> clockProvider,
      Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider) {
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvoRioCardInterceptConfigProvider = ralvoRioCardInterceptConfigProvider;
    this.clockProvider = clockProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
  }

  @Override
  public ShouldShowRalvoRioCardInterceptUseCase get() {
    // All five providers are read on every call. A provider that throws here stops the whole get()
    // before HomeModule is called, so no use case is returned.
    return provideShouldShowRalvoRioCardInterceptUseCase(observeRalvoRioCardEligibilityUseCaseProvider.get(), homeRepositoryProvider.get(), ralvoRioCardInterceptConfigProvider.get(), clockProvider.get(), cardUpgradeConfigVarsProvider.get());
  }

  public static HomeModule_ProvideShouldShowRalvoRioCardInterceptUseCaseFactory create(
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RalvoRioCardInterceptConfigVars> ralvoRioCardInterceptConfigProvider,
      Provider<ClockProvider> clockProvider,
      Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider) {
    // Creates a new factory on each call. Nothing is cached at class level.
    return new HomeModule_ProvideShouldShowRalvoRioCardInterceptUseCaseFactory(observeRalvoRioCardEligibilityUseCaseProvider, homeRepositoryProvider, ralvoRioCardInterceptConfigProvider, clockProvider, cardUpgradeConfigVarsProvider);
  }

  /**
   * Static, so a caller holding ready values can build the use case without any Provider wrappers.
   * Only the result is checked, not the five inputs.
   */
  public static ShouldShowRalvoRioCardInterceptUseCase provideShouldShowRalvoRioCardInterceptUseCase(
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase,
      HomeRepository homeRepository, RalvoRioCardInterceptConfigVars ralvoRioCardInterceptConfig,
      ClockProvider clockProvider, CardUpgradeConfigVars cardUpgradeConfigVars) {
    ShouldShowRalvoRioCardInterceptUseCase useCase = HomeModule.INSTANCE.provideShouldShowRalvoRioCardInterceptUseCase(observeRalvoRioCardEligibilityUseCase, homeRepository, ralvoRioCardInterceptConfig, clockProvider, cardUpgradeConfigVars);
    // A null from HomeModule is turned into a NullPointerException here rather than being
    // returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
