/*
 * Builds a CxFeedbackSurveyRepository by passing a CxFeedbackApi and a LoggerManager to the
 * SupportDataModule singleton. Unlike the stateless factories beside it, this one keeps its two
 * upstream providers. As a result, create() returns a new factory on each call, and every get()
 * reads both providers again before delegating.
 */
package com.ralvorio.data.support.di;

import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository;
import com.ralvorio.network.cxfeedback.api.CxFeedbackApi;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory implements Factory {
  private final Provider cxFeedbackApiProvider;

  private final Provider loggingProvider;

  @Override
  public CxFeedbackSurveyRepository get() {
    // The casts rely on the first provider yielding a CxFeedbackApi and the second a
    // LoggerManager; a mismatch fails here with ClassCastException.
    return provideFeedbackSurveyRepository$data_support_release((CxFeedbackApi) cxFeedbackApiProvider.get(), (LoggerManager) loggingProvider.get());
  }

  public SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory(
      Provider cxFeedbackApiProvider, Provider loggingProvider) {
    this.cxFeedbackApiProvider = cxFeedbackApiProvider;
    this.loggingProvider = loggingProvider;
  }

  public static SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory create(
      Provider cxFeedbackApiProvider, Provider loggingProvider) {
    return new SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory(cxFeedbackApiProvider, loggingProvider);
  }

  public static CxFeedbackSurveyRepository provideFeedbackSurveyRepository$data_support_release(
      CxFeedbackApi cxFeedbackApi, LoggerManager logging) {
    CxFeedbackSurveyRepository repository = SupportDataModule.INSTANCE.provideFeedbackSurveyRepository$data_support_release(cxFeedbackApi, logging);
    // Fails fast when the module returns a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
