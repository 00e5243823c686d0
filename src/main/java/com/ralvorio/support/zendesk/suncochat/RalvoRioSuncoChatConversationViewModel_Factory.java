/*
 * Dagger factory that assembles the Sunco chat conversation view model from its four dependencies.
 * The constructor only stores the providers. get() asks each provider for an instance, casts it to
 * the expected type and passes the four values, in field order, to the
 * RalvoRioSuncoChatConversationViewModel constructor.
 */
package com.ralvorio.support.zendesk.suncochat;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.support.feedbacksurvey.GetFeedbackSurveyUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an RalvoRioSuncoChatConversationViewModel from four providers. Each call to get() yields a
 * new view model.
 */
public final class RalvoRioSuncoChatConversationViewModel_Factory implements Factory {
  /**
   * Supplies the GetFeedbackSurveyUseCase, which becomes the first constructor argument of the
   * view model.
   */
  public final Provider feedbackSurveyUseCaseProvider;

  public final Provider jsonSerializerProvider;

  public final Provider loggerManagerProvider;

  public final Provider deviceInfoSourceProvider;

  public RalvoRioSuncoChatConversationViewModel_Factory(
      Provider feedbackSurveyUseCaseProvider,
      Provider jsonSerializerProvider,
      Provider loggerManagerProvider,
      Provider deviceInfoSourceProvider) {
    this.feedbackSurveyUseCaseProvider = feedbackSurveyUseCaseProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in the order feedback survey, JSON serializer, logger, device info.
    // One that returns another type fails with ClassCastException before the view model is built.
    GetFeedbackSurveyUseCase feedbackSurveyUseCase = (GetFeedbackSurveyUseCase) feedbackSurveyUseCaseProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) jsonSerializerProvider.get();
    LoggerManager loggerManager = (LoggerManager) loggerManagerProvider.get();
    DeviceInfoSource deviceInfoSource = (DeviceInfoSource) deviceInfoSourceProvider.get();
    return new RalvoRioSuncoChatConversationViewModel(feedbackSurveyUseCase, jsonSerializer, loggerManager, deviceInfoSource);
  }
}
