/*
 * Builds a FeedBackSurveyViewModel from caller-supplied FactoryParams, plus a use case and
 * tracking manager taken from the delegate factory's providers. create hands a fixed key and the
 * params to dispatchCase. dispatchCase reduces the key modulo a divisor derived from
 * DispatchKeys.seed() and constructs the view model only when the remainder selects its case,
 * otherwise returning null.
 */
package com.ralvorio.support.survey.viewmodel;

import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import config.DispatchKeys;

public final class FeedBackSurveyViewModel_Factory_Impl implements FeedBackSurveyViewModel.Factory {
  public final FeedBackSurveyViewModel_Factory delegateFactory;

  public FeedBackSurveyViewModel_Factory_Impl(FeedBackSurveyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1186: {
        // Throws ArrayIndexOutOfBoundsException if no argument was passed and ClassCastException
        // if the first one is not FactoryParams.
        FeedBackSurveyViewModel.FactoryParams factoryParams = (FeedBackSurveyViewModel.FactoryParams) objArr[0];
        FeedBackSurveyViewModel_Factory delegateFactory = this.delegateFactory;
        UpdateFeedbackSurveyUseCase updateFeedbackSurveyUseCase = delegateFactory.updateFeedbackSurveyUseCaseProvider.get();
        TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
        return new FeedBackSurveyViewModel(updateFeedbackSurveyUseCase, trackingManager, factoryParams);
      }
      default:
        return null;
    }
  }

  @Override
  public FeedBackSurveyViewModel create(FeedBackSurveyViewModel.FactoryParams factoryParams) {
    // A key that misses the constructing case makes dispatchCase return null, and the cast lets
    // that null reach the caller.
    return (FeedBackSurveyViewModel) dispatchCase(35622, factoryParams);
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }
}
