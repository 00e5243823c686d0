/*
 * Dagger factory for AppRatingManager. get resolves nine providers and hands their values, with
 * the held module, to the static bindAppRatingManager. Those values are the version name and
 * build, the tracking manager, user-model prefs, shared prefs, debug config, repository, and the
 * create and update feedback-survey use cases. That static method asks the module to build the
 * manager and rejects a null result. create simply wraps the constructor, so each call yields a
 * separate factory.
 */
package com.ralvorio.ratings.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.data.AppRatingDebugConfig;
import com.ralvorio.ratings.data.AppRatingRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRatingManagerModule_BindAppRatingManagerFactory implements Factory {
  /**
   * The module instance that actually builds the manager. It is stored per factory, unlike the
   * presenter factory, which calls a module singleton.
   */
  private final AppRatingManagerModule module;

  /**
   * Its value is cast to String and becomes appVersionName.
   */
  private final Provider versionNameProvider;

  /**
   * Its value is cast to Long and then unboxed into the long appVersionCode parameter. A null from
   * this provider therefore throws NullPointerException inside get, before the module is called.
   */
  private final Provider versionBuildProvider;

  private final Provider trackingManagerProvider;

  private final Provider userModelPrefsProvider;

  private final Provider sharedPrefsRepositoryProvider;

  private final Provider appRatingDebugConfigProvider;

  private final Provider appRatingRepositoryProvider;

  /**
   * This provider and the next one supply the create and update feedback-survey use cases, which
   * are passed to the module as the last two arguments.
   */
  private final Provider createFeedbackSurveyUseCaseProvider;

  private final Provider updateFeedbackSurveyUseCaseProvider;

  public AppRatingManagerModule_BindAppRatingManagerFactory(AppRatingManagerModule module,
      Provider versionNameProvider, Provider versionBuildProvider,
      Provider trackingManagerProvider,
      Provider userModelPrefsProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider appRatingDebugConfigProvider,
      Provider appRatingRepositoryProvider,
      Provider createFeedbackSurveyUseCaseProvider,
      Provider updateFeedbackSurveyUseCaseProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
    this.versionBuildProvider = versionBuildProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.appRatingDebugConfigProvider = appRatingDebugConfigProvider;
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
    this.createFeedbackSurveyUseCaseProvider = createFeedbackSurveyUseCaseProvider;
    this.updateFeedbackSurveyUseCaseProvider = updateFeedbackSurveyUseCaseProvider;
  }

  @Override
  public AppRatingManager get() {
    // All nine providers are queried on every get call, in parameter order. A provider bound to
    // the wrong type fails here with ClassCastException. Each call asks the module again, so the
    // factory itself caches no manager.
    return bindAppRatingManager(module, (String) versionNameProvider.get(), (Long) versionBuildProvider.get(),
        (TrackingManager) trackingManagerProvider.get(), (UserModelPrefs) userModelPrefsProvider.get(),
        (SharedPrefsRepository) sharedPrefsRepositoryProvider.get(),
        (AppRatingDebugConfig) appRatingDebugConfigProvider.get(),
        (AppRatingRepository) appRatingRepositoryProvider.get(),
        (CreateFeedbackSurveyUseCase) createFeedbackSurveyUseCaseProvider.get(),
        (UpdateFeedbackSurveyUseCase) updateFeedbackSurveyUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; none of the providers are resolved here.
   */
  public static AppRatingManagerModule_BindAppRatingManagerFactory create(
      AppRatingManagerModule module, Provider versionNameProvider,
      Provider versionBuildProvider, Provider trackingManagerProvider,
      Provider userModelPrefsProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider appRatingDebugConfigProvider,
      Provider appRatingRepositoryProvider,
      Provider createFeedbackSurveyUseCaseProvider,
      Provider updateFeedbackSurveyUseCaseProvider) {
    return new AppRatingManagerModule_BindAppRatingManagerFactory(module, versionNameProvider, versionBuildProvider, trackingManagerProvider, userModelPrefsProvider, sharedPrefsRepositoryProvider, appRatingDebugConfigProvider, appRatingRepositoryProvider, createFeedbackSurveyUseCaseProvider, updateFeedbackSurveyUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so it can be used without any providers. The arguments
   * map one to one, in the same order, onto the module's bindAppRatingManager.
   */
  public static AppRatingManager bindAppRatingManager(AppRatingManagerModule instance,
      String appVersionName, long appVersionCode, TrackingManager trackingManager,
      UserModelPrefs userModelPrefs, SharedPrefsRepository sharedPrefsRepository,
      AppRatingDebugConfig debugConfig, AppRatingRepository appRatingRepository,
      CreateFeedbackSurveyUseCase createFeedbackSurveyUseCase,
      UpdateFeedbackSurveyUseCase updateFeedbackSurveyUseCase) {
    AppRatingManager manager = instance.bindAppRatingManager(appVersionName, appVersionCode, trackingManager, userModelPrefs, sharedPrefsRepository, debugConfig, appRatingRepository, createFeedbackSurveyUseCase, updateFeedbackSurveyUseCase);
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // of get never receive a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
