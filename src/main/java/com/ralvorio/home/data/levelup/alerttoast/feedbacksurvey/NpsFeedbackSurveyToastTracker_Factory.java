/*
 * Dagger factory that builds a new NpsFeedbackSurveyToastTracker on each get(), passing it the
 * LoggerManager the single stored provider returns at that moment.
 */
package com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NpsFeedbackSurveyToastTracker_Factory implements Factory {
  public final Provider loggerManagerProvider;

  public NpsFeedbackSurveyToastTracker_Factory(Provider loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public Object get() {
    return new NpsFeedbackSurveyToastTracker((LoggerManager) loggerManagerProvider.get());
  }
}
