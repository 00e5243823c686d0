/*
 * Builds a RalvoRioCardStatusProvider for Dagger on request, pulling an eligibility use case from
 * the provider it holds.
 */
package com.ralvorio.card.discovery;

import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardStatusProvider_Factory implements Factory<RalvoRioCardStatusProvider> {
  public final Provider<ObserveRalvoRioCardEligibilityUseCase> useCaseProvider;

  public RalvoRioCardStatusProvider_Factory(Provider<ObserveRalvoRioCardEligibilityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RalvoRioCardStatusProvider get() {
    // Each call asks the provider again and returns a new instance, so nothing is cached here.
    return new RalvoRioCardStatusProvider(useCaseProvider.get());
  }
}
