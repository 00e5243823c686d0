/*
 * Dagger providers for the app rating debug config, the shared prefs, the presenter, the clock and
 * a JSON parser. The prefs and debug config are scoped, so one instance is shared per component;
 * the presenter and the Json instance are rebuilt on each request.
 */
package com.ralvorio.ratings.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.ratings.AppRatingPresenter
import com.ralvorio.ratings.data.AppRatingDebugConfig
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs
import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefsImpl
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

@Module
object AppRatingModule {

    @Provides
    @AppRatingScope
    fun providesAuthenticationDebugConfig(sharedPrefs: AppRatingSharedPrefs): AppRatingDebugConfig = AppRatingDebugConfig(sharedPrefs)

    @Provides
    @AppRatingScope
    fun providesAppRatingSharedPrefs(): AppRatingSharedPrefs = AppRatingSharedPrefsImpl

    @Provides
    fun providesAppRatingPresenter(
        appRatingRepository: AppRatingRepository
    ): AppRatingPresenter {
        return AppRatingPresenter(
            appRatingRepository,
        )
    }

    @Provides
    fun providesSystemClockProvider(): ClockProvider = clockProvider

    @Provides
    fun providesJson(): Json = Json {
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }
}
