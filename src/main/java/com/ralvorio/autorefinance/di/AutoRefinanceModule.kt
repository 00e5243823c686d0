/*
 * Supplies the feature's tracker, the public user GUID use case and the config vars to the Dagger
 * graph. None of these methods has a scope annotation, so Dagger builds a new instance for each
 * injection.
 */
package com.ralvorio.autorefinance.di

import com.ralvorio.autorefinance.AutoRefinanceTracker
import com.ralvorio.autorefinance.AutoRefinanceTrackerImpl
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVarsImpl
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
internal object AutoRefinanceModule {

    /**
     * Binds the tracker interface to its implementation over the shared tracking manager.
     */
    @Provides
    fun provideAutoRefinanceTracker(
        trackingManager: TrackingManager
    ): AutoRefinanceTracker =
        AutoRefinanceTrackerImpl(trackingManager)

    /**
     * Builds the use case from the home repository and logger, which are resolved elsewhere in the
     * graph.
     */
    @Provides
    fun providePublicUserGuidUseCase(
        homeRepository: HomeRepository,
        loggerManager: LoggerManager,
    ): GetPublicUserGuidUseCase =
        GetPublicUserGuidUseCase(homeRepository, loggerManager)

    /**
     * Takes no dependencies and builds a new instance on every request.
     */
    @Provides
    fun provideAutoRefinanceConfigVars(): AutoRefinanceConfigVars =
        AutoRefinanceConfigVarsImpl()

}
