/*
 * Creates AppRatingManagerImpl instances from eleven providers supplied at construction. The
 * constructor only stores the providers. get() resolves each one in constructor-argument order,
 * casts the results and passes them into a new manager. Scoping is left to whoever wraps this
 * factory: called directly, every get() builds a separate manager with freshly resolved
 * dependencies.
 */
package com.ralvorio.ratings;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.ratings.data.AppRatingDebugConfig;
import com.ralvorio.ratings.data.AppRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppRatingManagerImpl_Factory implements Factory {
  public final Provider stringValueProvider;

  public final Provider longValueProvider;

  public final Provider trackingManagerProvider;

  public final Provider clockProvider;

  public final Provider userModelPrefsProvider;

  public final Provider sharedPrefsRepositoryProvider;

  public final Provider debugConfigProvider;

  public final Provider ratingRepositoryProvider;

  public final Provider createFeedbackSurveyUseCaseProvider;

  public final Provider updateFeedbackSurveyUseCaseProvider;

  public final Provider scopeProvider;

  /**
   * Arguments are matched only by position and all are raw Providers, so swapping two of them
   * still compiles. The mistake shows up as a ClassCastException in get(), or, for same-typed
   * values, as silently wrong inputs.
   */
  public AppRatingManagerImpl_Factory(Provider stringValueProvider,
      Provider longValueProvider, Provider trackingManagerProvider,
      Provider clockProvider, Provider userModelPrefsProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider debugConfigProvider,
      Provider ratingRepositoryProvider,
      Provider createFeedbackSurveyUseCaseProvider,
      Provider updateFeedbackSurveyUseCaseProvider,
      Provider scopeProvider) {
    this.stringValueProvider = stringValueProvider;
    this.longValueProvider = longValueProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clockProvider = clockProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.debugConfigProvider = debugConfigProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.createFeedbackSurveyUseCaseProvider = createFeedbackSurveyUseCaseProvider;
    this.updateFeedbackSurveyUseCaseProvider = updateFeedbackSurveyUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // The providers are read left to right, so their get() calls run in this order on each
    // invocation. The result of scopeProvider is cast to CoroutineDispatcher, and a null from any
    // provider is passed through unchanged.
    return new AppRatingManagerImpl((String) stringValueProvider.get(), (Long) longValueProvider.get(), (TrackingManager) trackingManagerProvider.get(), (ClockProvider) clockProvider.get(), (UserModelPrefs) userModelPrefsProvider.get(), (SharedPrefsRepository) sharedPrefsRepositoryProvider.get(), (AppRatingDebugConfig) debugConfigProvider.get(), (AppRatingRepository) ratingRepositoryProvider.get(), (CreateFeedbackSurveyUseCase) createFeedbackSurveyUseCaseProvider.get(), (UpdateFeedbackSurveyUseCase) updateFeedbackSurveyUseCaseProvider.get(), (CoroutineDispatcher) scopeProvider.get());
  }
}
