/*
 * Builds a RalvoRioCardOnboardingCardProvider from five dependencies: an eligibility-observing use
 * case, card shared preferences, card config vars, funnel analytics and a direct deposit API
 * repository. The constructor only stores the Provider handles, and get() resolves all of them in
 * a single call and passes them straight to the target constructor.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress;

import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars.RalvoRioCardConfigVars;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies RalvoRioCardOnboardingCardProvider. No provider is called when the factory is built, so
 * the five dependencies can be bound after this constructor runs.
 */
public final class RalvoRioCardOnboardingCardProvider_Factory implements Factory<RalvoRioCardOnboardingCardProvider> {
  /**
   * All five handles are public and final, set once by the constructor and read on every get().
   */
  public final Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider;

  public final Provider<CardSharedPrefs> cardSharedPrefsProvider;

  public final Provider<RalvoRioCardConfigVars> configVarsProvider;

  public final Provider<RalvoRioCardFunnelAnalytics> analyticsProvider;

  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public RalvoRioCardOnboardingCardProvider_Factory(
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider,
      Provider<CardSharedPrefs> cardSharedPrefsProvider, Provider<RalvoRioCardConfigVars> configVarsProvider,
      Provider<RalvoRioCardFunnelAnalytics> analyticsProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider) {
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
    this.cardSharedPrefsProvider = cardSharedPrefsProvider;
    this.configVarsProvider = configVarsProvider;
    this.analyticsProvider = analyticsProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
  }

  @Override
  public RalvoRioCardOnboardingCardProvider get() {
    // Arguments are evaluated left to right, so the eligibility use case is fetched first and the
    // direct deposit repository last. An exception from any get() leaves no card provider built,
    // and each successful call returns a new one.
    return new RalvoRioCardOnboardingCardProvider(observeRalvoRioCardEligibilityUseCaseProvider.get(), cardSharedPrefsProvider.get(), configVarsProvider.get(), analyticsProvider.get(), directDepositApiRepositoryProvider.get());
  }
}
