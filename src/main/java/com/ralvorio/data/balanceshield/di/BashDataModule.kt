/*
 * Supplies the balance shield data bindings: the in-memory V4 local store, the V4 status
 * repository, the auto-transfer creation source, the cached data source, a coroutine scope, a
 * clock provider, and three use case or repository objects. Providers marked BashDataScope return
 * one shared instance per component, and the unmarked ones build a fresh object on every request.
 */
package com.ralvorio.data.balanceshield.di

import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.configvars.bash.BalanceShieldTipDataModel
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSourceImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSourceImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepositoryImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSourceImpl
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepositoryImpl
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import com.landemex.ui.compose.createCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object BashDataModule {
    @Provides
    @BashDataScope fun providesBalanceShieldLocalDataSource(clockProvider: ClockProvider) : BalanceShieldV4LocalDataSource {
        return BalanceShieldV4LocalDataSourceImpl(clockProvider)
    }

    /**
     * Scoped and built on the scoped local store, so all status reads share one cache.
     */
    @Provides
    @BashDataScope
    fun providesBalanceShieldV4StatusRepository(
        localDataSource: BalanceShieldV4LocalDataSource,
        homeRepository: HomeRepository,
        bashV4ConfigVars: BalanceShieldV4ConfigVars
    ) : BalanceShieldV4StatusRepository {
        return BalanceShieldV4StatusRepositoryImpl(localDataSource, homeRepository, bashV4ConfigVars)
    }

    @Provides
    fun providesBalanceShieldV4CreateAutoTransferDataSource(
        cashoutApi: CashoutApi, balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
        productRepository: ProductRepository
    ) : BalanceShieldV4CreateAutoTransferDataSource {
        return BalanceShieldV4CreateAutoTransferDataSourceImpl(cashoutApi, balanceShieldV4StatusRepository, productRepository)
    }

    /**
     * Scoped so a single instance, with its injected scope and clock, serves the whole component.
     */
    @Provides
    @BashDataScope
    fun provideBalanceShieldCachedDataSource(
        nativeApi: NativeApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        clockProvider: ClockProvider,
    ): BalanceShieldCachedDataSource {
        return BalanceShieldCachedDataSourceImpl(nativeApi, scope, dispatcher, clockProvider)
    }

    /**
     * This is the scope injected into the cached data source above; it is built with
     * Dispatchers.Default and shared across the component.
     */
    @Provides
    @BashDataScope
    fun provideHomeCoroutineScope(): CoroutineScope = createCoroutineScope(Dispatchers.Default)


    /**
     * Returns the top-level clockProvider from the core time package, so the local store and the
     * cached data source read the same clock.
     */
    @Provides
    @BashDataScope
    fun provideClockProvider(): ClockProvider {
        return clockProvider
    }

    /**
     * Unscoped, so each request builds a new use case from the config vars.
     */
    @Provides
    fun provideGetBannerDataUseCase(
        bashConfigVars: BashConfigVars,
    ): GetBannerUiStateUseCase {
        return GetBannerUiStateUseCase(bashConfigVars)
    }

    /**
     * Unscoped, so every request, including the one feeding the update use case below, gets a new
     * repository.
     */
    @Provides
    fun provideBalanceShieldSettingRepository(nativeApi: NativeApi): BalanceShieldRepository =
        BalanceShieldRepositoryImpl(nativeApi)

    /**
     * The alerts amount is multiplied by 100, as the balance shield V3 module does for its setting
     * use case.
     */
    @Provides
    fun provideUpdateBalanceShieldUseCase(repository: BalanceShieldRepository) = UpdateBalanceShieldUseCase(
        repository,
        BalanceShieldStringsDataModel.alertsDefaultAmount * 100,
        BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT_CENTS
    )
}
