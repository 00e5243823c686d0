/*
 * Each get() resolves the toast manager and then the eligibility use case from their providers,
 * and passes both, in that order, to the static provide method. That method asks
 * HomeModule.INSTANCE for the provider and throws if it returns null. create() builds a new
 * factory on every call.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayToastManager;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the live-pay AlertToastProvider from the toast manager and the RalvoRio card eligibility
 * use case. It shares its declared type with the lightning-speed factory.
 */
public final class HomeModule_ProvideLivePayAlertToastProviderFactory implements Factory<AlertToastProvider> {
  private final Provider<LivePayToastManager> toastManagerProvider;

  private final Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider;

  public HomeModule_ProvideLivePayAlertToastProviderFactory(
      Provider<LivePayToastManager> toastManagerProvider,
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
  }

  @Override
  public AlertToastProvider get() {
    // Nothing is cached here, so repeated get() calls rerun both lookups and the module call.
    return provideLivePayAlertToastProvider(toastManagerProvider.get(), observeRalvoRioCardEligibilityUseCaseProvider.get());
  }

  public static HomeModule_ProvideLivePayAlertToastProviderFactory create(
      Provider<LivePayToastManager> toastManagerProvider,
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider) {
    return new HomeModule_ProvideLivePayAlertToastProviderFactory(toastManagerProvider, observeRalvoRioCardEligibilityUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so it can be used wherever both objects are at hand,
   * without Provider wrappers.
   */
  public static AlertToastProvider provideLivePayAlertToastProvider(
      LivePayToastManager toastManager,
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase) {
    AlertToastProvider provider = HomeModule.INSTANCE.provideLivePayAlertToastProvider(toastManager, observeRalvoRioCardEligibilityUseCase);
    // A null from the module stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
