/*
 * Holds plain provider functions that build the balance shield V3 use cases and repository from
 * dependencies passed in. The generated factory class calls provideGetBalanceShieldSettingUseCase
 * with values taken from its Providers.
 */
package com.ralvorio.balanceshieldV3.di

import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3RepositoryImpl
import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.configvars.bash.BalanceShieldTipDataModel
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.network.cashout.api.CashoutApi

object BalanceShieldModule {

    /**
     * The constructor takes getBannerUiStateUseCase second, ahead of homeDataSource, so the
     * arguments are not in parameter order.
     */
    fun provideGetBalanceShieldSettingUseCase(
        balanceShieldRepository: BalanceShieldRepository,
        homeDataSource: HomeDataSource,
        bashConfigVars: BashConfigVars,
        getBannerUiStateUseCase: GetBannerUiStateUseCase,
        getBashStatusUseCase: GetBashStatusUseCase
    ) = GetBalanceShieldSettingUseCase(
        balanceShieldRepository,
        getBannerUiStateUseCase,
        homeDataSource,
        bashConfigVars,
        BalanceShieldStringsDataModel.alertsDefaultAmount * 100,
        BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT_CENTS,
        getBashStatusUseCase
    )

    /**
     * Returns the interface type, so consumers depend on BalanceShieldV3Repository while the
     * instance is built over CashoutApi.
     */
    fun provideBalanceShieldV3Repository(cashoutApi: CashoutApi): BalanceShieldV3Repository =
        BalanceShieldV3RepositoryImpl(cashoutApi)

    /**
     * The return type is inferred as UpdateBalanceShieldUseCaseV3 from the constructor call.
     */
    fun provideUpdateBalanceShieldUseCaseV3(balanceShieldV3Repository: BalanceShieldV3Repository) =
        UpdateBalanceShieldUseCaseV3(balanceShieldV3Repository)

    /**
     * Returns the existing top-level clockProvider value instead of creating a new clock.
     */
    fun provideClockProvider(): ClockProvider = clockProvider

}
