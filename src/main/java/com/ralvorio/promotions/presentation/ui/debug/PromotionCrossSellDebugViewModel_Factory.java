/*
 * Holds the Dagger provider of the use case that the debug cross-sell view model factory
 * implementation reads on each create.
 */
package com.ralvorio.promotions.presentation.ui.debug;

import dagger.internal.Provider;

public final class PromotionCrossSellDebugViewModel_Factory {
  public final Provider useCaseProvider;

  public PromotionCrossSellDebugViewModel_Factory(
      Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }
}
