/*
 * Combines a runtime PromotionCrossSellData card with injected dependencies: create takes the
 * card, fetches the tracking use case and logger from the delegate's providers, and passes all
 * three to the view model constructor. Each call yields a new view model.
 */
package com.ralvorio.promotions.presentation.viewmodel;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData;

public final class PromotionCrossSellViewModel_Factory_Impl implements PromotionCrossSellViewModel.Factory {
  public final PromotionCrossSellViewModel_Factory delegateFactory;

  public PromotionCrossSellViewModel_Factory_Impl(
      PromotionCrossSellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PromotionCrossSellViewModel create(PromotionCrossSellData cardData) {
    PromotionCrossSellViewModel_Factory factory = delegateFactory;
    TrackPromotionUiEventUseCase trackUseCase = (TrackPromotionUiEventUseCase) factory.trackUseCaseProvider.get();
    LoggerManager logger = (LoggerManager) factory.loggerProvider.get();
    return new PromotionCrossSellViewModel(cardData, trackUseCase, logger);
  }
}
