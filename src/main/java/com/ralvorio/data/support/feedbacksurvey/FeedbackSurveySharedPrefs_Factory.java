/*
 * Creates FeedbackSurveySharedPrefs on top of the SharedPrefsRepository from repositoryProvider,
 * constructing a new wrapper on each get() call. Whether the underlying repository is shared is
 * left to that provider.
 */
package com.ralvorio.data.support.feedbacksurvey;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackSurveySharedPrefs_Factory implements Factory {
  public final Provider repositoryProvider;

  public FeedbackSurveySharedPrefs_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new FeedbackSurveySharedPrefs((SharedPrefsRepository) repositoryProvider.get());
  }
}
