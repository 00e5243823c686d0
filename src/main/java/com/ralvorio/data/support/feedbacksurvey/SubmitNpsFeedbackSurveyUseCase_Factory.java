/*
 * Assembles a SubmitNpsFeedbackSurveyUseCase from three providers: the survey repository, a
 * ClockProvider and the FeedbackSurveySharedPrefs. Each get() reads all three and constructs a new
 * use case.
 */
package com.ralvorio.data.support.feedbacksurvey;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitNpsFeedbackSurveyUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider clockProvider;

  public final Provider prefsProvider;

  public SubmitNpsFeedbackSurveyUseCase_Factory(Provider repositoryProvider, Provider clockProvider,
      Provider prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the constructor: repository, then clock, then prefs. Each value is
    // cast from its raw Provider.
    return new SubmitNpsFeedbackSurveyUseCase((CxFeedbackSurveyRepository) repositoryProvider.get(), (ClockProvider) clockProvider.get(), (FeedbackSurveySharedPrefs) prefsProvider.get());
  }
}
