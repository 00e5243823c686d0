/*
 * Dagger module that assembles the app rating manager from version data, tracking, user and shared
 * prefs, the debug config, the rating repository and the feedback survey use cases. The provider
 * carries no scope annotation, so Dagger calls it again for each request and builds a fresh
 * AppRatingManagerImpl, while scoped inputs such as the repository and debug config stay shared
 * within the component.
 */
package com.ralvorio.ratings.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.AppRatingManagerImpl
import com.ralvorio.ratings.data.AppRatingDebugConfig
import com.ralvorio.ratings.data.AppRatingRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AppRatingManagerModule {

    /**
     * The clock is not a parameter; the shared clockProvider is passed directly. Arguments are
     * positional, so their order must match the AppRatingManagerImpl constructor.
     */
    @Provides
    fun bindAppRatingManager(
        @Named("versionName") versionName: String,
        @Named("versionBuild") versionBuild: Long,
        trackingManager: TrackingManager,
        userModelPrefs: UserModelPrefs,
        sharedPrefsRepository: SharedPrefsRepository,
        appRatingDebugConfig: AppRatingDebugConfig,
        appRatingRepository: AppRatingRepository,
        createFeedbackSurveyUseCase: CreateFeedbackSurveyUseCase,
        updateFeedbackSurveyUseCase: UpdateFeedbackSurveyUseCase
    ): AppRatingManager = AppRatingManagerImpl(
        versionName,
        versionBuild,
        trackingManager,
        clockProvider,
        userModelPrefs,
        sharedPrefsRepository,
        appRatingDebugConfig,
        appRatingRepository,
        createFeedbackSurveyUseCase,
        updateFeedbackSurveyUseCase
    )
}
