package com.ralvorio.balanceshieldV3.di

import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.configvars.bash.BalanceShieldTipDataModel
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.home.HomeDataSource

object BalanceShieldModule {

    /**
     * The constructor takes its arguments in a different order from this function's parameters, so
     * keep them matched by type when editing. The alerts amount is multiplied by 100, e.g. 25
     * becomes 2500.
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

}
