/*
 * Keeps the tracking use case and logger providers that the factory implementation reads for each
 * cross-sell view model; it has no creation method of its own.
 */
package com.ralvorio.promotions.presentation.viewmodel;

import dagger.internal.Provider;

public final class PromotionCrossSellViewModel_Factory {
  public final Provider trackUseCaseProvider;

  public final Provider loggerProvider;

  public PromotionCrossSellViewModel_Factory(Provider trackUseCaseProvider,
      Provider loggerProvider) {
    this.trackUseCaseProvider = trackUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }
}
