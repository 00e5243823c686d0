/*
 * Binds the landing feature's interfaces to their implementations. Each method builds its object
 * from values the component's dependencies supply. None of the providers carries @LandingScope, so
 * every injection or provision call builds a new instance.
 */
package com.ralvorio.landing.di

import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepository
import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepositoryImpl
import com.ralvorio.landing.repositories.LandingRepository
import com.ralvorio.landing.repositories.NativeAPILandingRepository
import com.ralvorio.landing.ui.fragments.ReturningLandingDataModel
import com.ralvorio.landing.usecases.ShouldShowHDYHAUSurveyUseCase
import com.ralvorio.landing.usecases.ShouldShowHDYHAUSurveyUseCaseImpl
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
object LandingModule {

    @Provides
    fun provideLandingRepository(
        nativeApi: NativeApi
    ): LandingRepository {
        // The repository receives only NativeApi, which must come from a dependency component.
        return NativeAPILandingRepository(nativeApi)
    }

    @Provides
    fun providesReturningLandingDataModel(
        userModelPrefs: UserModelPrefs
    ): ReturningLandingDataModel {
        return ReturningLandingDataModel(userModelPrefs)
    }

    @Provides
    fun providesReturningUserLandingScreenUiRepository(): ReturningUserLandingScreenUiRepository {
        // Needs no arguments, because the implementation reads its text through Configurable
        // itself.
        return ReturningUserLandingScreenUiRepositoryImpl()
    }

    @Provides
    fun providesShouldShowHDYHAUSurveyUseCase(
        experimentationServiceRepository: ExperimentationServiceRepository,
        howDidYouHearAboutUsSurveyConfigVars: HowDidYouHearAboutUsSurveyConfigVars,
        logger: LoggerManager,
        espressoController: EspressoController,
        onboardingSharedPrefs: OnboardingSharedPrefs
    ): ShouldShowHDYHAUSurveyUseCase {
        // Arguments are passed by position, so their order must match the implementation's
        // constructor.
        return ShouldShowHDYHAUSurveyUseCaseImpl(
            experimentationServiceRepository,
            howDidYouHearAboutUsSurveyConfigVars,
            logger,
            espressoController,
            onboardingSharedPrefs
        )
    }
}
