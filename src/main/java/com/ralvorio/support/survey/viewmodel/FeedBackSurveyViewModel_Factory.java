/*
 * Holds the two providers that FeedBackSurveyViewModel_Factory_Impl reads whenever it builds a
 * FeedBackSurveyViewModel. It constructs nothing itself.
 */
package com.ralvorio.support.survey.viewmodel;

import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class FeedBackSurveyViewModel_Factory {
  public final Provider<UpdateFeedbackSurveyUseCase> updateFeedbackSurveyUseCaseProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores both providers without calling them, so nothing is resolved until a view model is
   * built.
   */
  public FeedBackSurveyViewModel_Factory(
      Provider<UpdateFeedbackSurveyUseCase> updateFeedbackSurveyUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.updateFeedbackSurveyUseCaseProvider = updateFeedbackSurveyUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
