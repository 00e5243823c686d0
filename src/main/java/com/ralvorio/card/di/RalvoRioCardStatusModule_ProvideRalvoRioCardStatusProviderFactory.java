/*
 * Supplies a ProductStatusProvider for dependency injection from an
 * ObserveRalvoRioCardEligibilityUseCase. The factory keeps only the use-case Provider, and on each
 * call get() fetches the use case and forwards it to the static provideRalvoRioCardStatusProvider.
 */
package com.ralvorio.card.di;

import com.ralvorio.data.product.sources.ProductStatusProvider;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardStatusModule_ProvideRalvoRioCardStatusProviderFactory implements Factory {
  private final Provider observeRalvoRioCardEligibilityUseCaseProvider;

  public RalvoRioCardStatusModule_ProvideRalvoRioCardStatusProviderFactory(
      Provider observeRalvoRioCardEligibilityUseCaseProvider) {
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
  }

  @Override
  public ProductStatusProvider get() {
    return provideRalvoRioCardStatusProvider(((ObserveRalvoRioCardEligibilityUseCase) observeRalvoRioCardEligibilityUseCaseProvider.get()));
  }

  public static RalvoRioCardStatusModule_ProvideRalvoRioCardStatusProviderFactory create(
      Provider observeRalvoRioCardEligibilityUseCaseProvider) {
    return new RalvoRioCardStatusModule_ProvideRalvoRioCardStatusProviderFactory(observeRalvoRioCardEligibilityUseCaseProvider);
  }

  public static ProductStatusProvider provideRalvoRioCardStatusProvider(
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase) {
    // The module is reached through its static INSTANCE field rather than an injected object,
    // which is why this factory holds no module reference and create() takes only the use-case
    // Provider.
    ProductStatusProvider provider = RalvoRioCardStatusModule.INSTANCE.provideRalvoRioCardStatusProvider(observeRalvoRioCardEligibilityUseCase);
    // A null from the module ends in NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
