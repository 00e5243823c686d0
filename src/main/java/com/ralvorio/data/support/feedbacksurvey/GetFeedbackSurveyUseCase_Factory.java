/*
 * Creates a GetFeedbackSurveyUseCase wrapping the CxFeedbackSurveyRepository read from
 * repositoryProvider. Every get() call builds a new use case, while whether the repository is
 * shared depends on that provider.
 */
package com.ralvorio.data.support.feedbacksurvey;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFeedbackSurveyUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetFeedbackSurveyUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetFeedbackSurveyUseCase((CxFeedbackSurveyRepository) repositoryProvider.get());
  }
}
