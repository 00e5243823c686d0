/*
 * Supplies marketplace bindings that need hand-written construction: the repository over the
 * external API, the primary-group and vendor-name use cases chained together, shared preferences,
 * the clock, an IO coroutine scope and the public user GUID use case. Providers marked
 * @MarketplaceDataScope give one instance per component, and the others run again on every
 * request.
 */
package com.ralvorio.data.marketplace.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.repo.MarketplaceRepositoryImpl
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
internal object MarketplaceDataModule {

    @Provides
    @MarketplaceDataScope
    @JvmName("provideMarketplaceRepository\$data_marketplace_release")
    internal fun provideMarketplaceRepository(
        api: MarketplaceExternalApi
    ): MarketplaceRepository {
        return MarketplaceRepositoryImpl(
            api = api
        )
    }

    /**
     * Unscoped, so each request gets a new use case that pairs the group-check class with the
     * shared GUID use case.
     */
    @Provides
    @JvmName("provideIsInMarketplacePrimaryGroupUseCase\$data_marketplace_release")
    internal fun provideIsInMarketplacePrimaryGroupUseCase(
        isInGoBankingRatesPrimaryGroupUseCase: IsInGoBankingRatesPrimaryGroupUseCase,
        getPublicUserGuidUseCase: GetPublicUserGuidUseCase,
    ): IsInMarketplacePrimaryGroupUseCase {
        return IsInMarketplacePrimaryGroupUseCase(
            isInGoBankingRatesPrimaryGroupUseCase = isInGoBankingRatesPrimaryGroupUseCase,
            getPublicUserGuidUseCase = getPublicUserGuidUseCase
        )
    }

    /**
     * Depends on the unscoped provider above, so each vendor-name use case gets its own new
     * primary-group use case.
     */
    @Provides
    @JvmName("provideGetMarketplaceVendorNameUseCase\$data_marketplace_release")
    internal fun provideGetMarketplaceVendorNameUseCase(
        isInMarketplacePrimaryGroupUseCase: IsInMarketplacePrimaryGroupUseCase,
    ): GetMarketplaceVendorNameUseCase {
        return GetMarketplaceVendorNameUseCase(isInMarketplacePrimaryGroupUseCase = isInMarketplacePrimaryGroupUseCase)
    }

    @Provides
    @MarketplaceDataScope
    fun provideSharedPrefsRepository(): SharedPrefsRepository {
        // Returns whatever SharedPrefsRepositories.getInstance gives, and the scope caches that
        // reference for the life of the component.
        return SharedPrefsRepositories.getInstance()
    }

    @Provides
    fun provideClockProvider(): ClockProvider{
        // Returns the top-level clockProvider value from core time instead of building a new
        // clock.
        return clockProvider
    }

    @Provides
    fun provideCoroutineScope(@IoDispatcher ioDispatcher: CoroutineDispatcher): CoroutineScope {
        // Unscoped, so each injection gets a new scope on the IO dispatcher, and SupervisorJob
        // keeps one failed child coroutine from cancelling its siblings.
        return CoroutineScope(ioDispatcher + SupervisorJob())
    }
    /**
     * Scoped, so all consumers in one component share a single GUID use case instance.
     */
    @Provides
    @MarketplaceDataScope
    fun provideGetPublicUserGuidUseCase(
        homeRepository: HomeRepository,
        loggerManager: LoggerManager
    ): GetPublicUserGuidUseCase {
        return GetPublicUserGuidUseCase(
            homeRepository = homeRepository,
            loggerManager = loggerManager
        )
    }
}
