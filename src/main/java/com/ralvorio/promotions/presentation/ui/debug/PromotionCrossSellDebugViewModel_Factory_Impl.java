/*
 * Builds the debug cross-sell view model on demand by pulling a PostCashoutPromotionsUseCase from
 * the delegate factory's provider and handing it to the view model constructor.
 */
package com.ralvorio.promotions.presentation.ui.debug;

import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase;

public final class PromotionCrossSellDebugViewModel_Factory_Impl implements PromotionCrossSellDebugViewModel.Factory {
  public final PromotionCrossSellDebugViewModel_Factory delegateFactory;

  public PromotionCrossSellDebugViewModel_Factory_Impl(
      PromotionCrossSellDebugViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PromotionCrossSellDebugViewModel create() {
    // The provider is queried on every create call, so whether view models share one use case
    // depends on how that provider is bound.
    PostCashoutPromotionsUseCase useCase = (PostCashoutPromotionsUseCase) delegateFactory.useCaseProvider.get();
    return new PromotionCrossSellDebugViewModel(useCase);
  }
}
