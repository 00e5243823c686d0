package com.ralvorio.data.support.feedbacksurvey;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates an UpdateFeedbackSurveyUseCase wrapping the CxFeedbackSurveyRepository read from
 * repositoryProvider. Every get() call builds a new use case, while whether the repository is
 * shared depends on that provider.
 */
public final class UpdateFeedbackSurveyUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public UpdateFeedbackSurveyUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdateFeedbackSurveyUseCase((CxFeedbackSurveyRepository) repositoryProvider.get());
  }
}
