/*
 * Builds the savings data implementations by hand from their dependencies: a shared coroutine
 * scope and the tab-visibility, onboarding, funnel remote and user-status sources. Every provider
 * is @SavingsDataScope, so each object is created once per SavingsDataComponent. The one
 * CoroutineScope goes into the tab-visibility repository and both remote data sources, so they
 * share the same scope object.
 */
package com.ralvorio.data.savings.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepositoryImpl
import com.ralvorio.data.savings.funnel.SavingsFunnelRemoteDataSource
import com.ralvorio.data.savings.funnel.SavingsFunnelRemoteDataSourceImpl
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.SavingsOnboardingRepositoryImpl
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasourceImpl
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@Suppress("TooManyFunctions")
class SavingsDataModule {
    /**
     * Created on Dispatchers.Default. Because it is scoped, this single scope object is what every
     * provider below receives.
     */
    @Provides
    @SavingsDataScope
    fun provideCoroutineScope(): CoroutineScope = ComposeHelpers.createCoroutineScope(Dispatchers.Default)

    /**
     * The returned repository takes onboarding state, tip jars and app events as inputs, together
     * with the shared scope.
     */
    @Provides
    @SavingsDataScope
    fun provideSavingsHomeScreenTabVisibilityUseCase(
        savingsOnboardingRepository: SavingsOnboardingRepository,
        tipJarsRepository: TipJarsRepository,
        appEventRepository: AppEventRepository,
        scope: CoroutineScope,
    ): SavingsHomeScreenTabVisibilityRepository {
        return SavingsHomeScreenTabVisibilityRepositoryImpl(
            savingsOnboardingRepository = savingsOnboardingRepository,
            tipJarsRepository = tipJarsRepository,
            appEventRepository = appEventRepository,
            scope = scope,
        )
    }

    @Provides
    @SavingsDataScope
    fun provideSavingsOnboardingRepository(
        homeRepository: HomeRepository,
        savingsConfigVars: SavingsConfigVars,
        savingsApi: SavingsApi,
        loggerManager: LoggerManager,
    ): SavingsOnboardingRepository {
        return SavingsOnboardingRepositoryImpl(
            homeRepository = homeRepository,
            savingsConfigVars = savingsConfigVars,
            savingsApi = savingsApi,
            loggerManager = loggerManager,
        )
    }

    @Provides
    @SavingsDataScope
    fun providesSavingsFunnelRemoteDataSource(
        savingsApi: SavingsApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): SavingsFunnelRemoteDataSource {
        return SavingsFunnelRemoteDataSourceImpl(
            savingsApi = savingsApi,
            scope = scope,
            dispatcher = dispatcher,
            clockProvider = defaultClock,
        )
    }

    /**
     * Receives the shared-preferences source as savingsPrefs, along with the same scope, qualified
     * dispatcher and defaultClock as the funnel source.
     */
    @Provides
    @SavingsDataScope
    fun providesSavingsUserStatusDataSource(
        savingsApi: SavingsApi,
        savingsSharedPrefs: SavingsSharedPrefs,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): SavingsUserStatusCachedDatasource {
        return SavingsUserStatusCachedDatasourceImpl(
            savingsApi = savingsApi,
            savingsPrefs = savingsSharedPrefs,
            scope = scope,
            dispatcher = dispatcher,
            clockProvider = defaultClock,
        )
    }
}
