/*
 * Alternative module offering a subset of the main module's bindings: the local store, the V4
 * status repository, a coroutine scope, the cached data source and the banner use case. None of
 * its providers is scoped, so each request builds a new object, and every status repository gets a
 * fresh local store with an empty cache. It supplies no ClockProvider, so the component that
 * includes it must bind one.
 */
package com.ralvorio.data.balanceshield.di

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSourceImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSourceImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepositoryImpl
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object TestBashDataModule {
    @Provides
    fun providesBalanceShieldLocalDataSource(clockProvider: ClockProvider) : BalanceShieldV4LocalDataSource {
        return BalanceShieldV4LocalDataSourceImpl(clockProvider)
    }

    @Provides
    fun providesBalanceShieldV4StatusRepository(
        localDataSource: BalanceShieldV4LocalDataSource,
        homeRepository: HomeRepository,
        bashV4ConfigVars: BalanceShieldV4ConfigVars
    ) : BalanceShieldV4StatusRepository {
        return BalanceShieldV4StatusRepositoryImpl(localDataSource, homeRepository, bashV4ConfigVars)
    }

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope or its
     * siblings, and the scope runs on the injected default dispatcher rather than on
     * Dispatchers.Default directly.
     */
    @Provides
    fun providesCoroutineScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())


    @Provides
    fun provideBalanceShieldCachedDataSource(
        nativeApi: NativeApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        clockProvider: ClockProvider,
    ): BalanceShieldCachedDataSource {
        return BalanceShieldCachedDataSourceImpl(nativeApi, scope, dispatcher, clockProvider)
    }

    @Provides
    fun provideGetBannerDataUseCase(
        bashConfigVars: BashConfigVars,
    ): GetBannerUiStateUseCase {
        return GetBannerUiStateUseCase(bashConfigVars)
    }

}
