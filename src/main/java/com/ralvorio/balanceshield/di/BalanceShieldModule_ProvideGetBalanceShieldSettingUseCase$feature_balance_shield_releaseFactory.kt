/*
 * Builds the use case that reads the balance shield setting. It combines the V2 repository, the
 * home data source and the config vars from their providers with two default amounts. Every get()
 * does fresh provider lookups and creates a new use case, so nothing is cached here.
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshield.models.BalanceShieldStringsDataModel
import com.ralvorio.balanceshield.models.BalanceShieldTipDataModel
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.balanceshieldV2.usecase.GetBalanceShieldSettingUseCase
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.home.HomeDataSource
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The defaults go in as cents: an alert default of 50 becomes 5000, while the tip default constant
 * is passed unscaled.
 */
class `BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory`(
  @JvmField val balanceShieldRepositoryProvider: Provider<BalanceShieldRepository>,
  @JvmField val homeDataSourceProvider: Provider<HomeDataSource>,
  @JvmField val bashConfigVarsProvider: Provider<BashConfigVars>
) : Factory<GetBalanceShieldSettingUseCase> {
  // default alert amount is scaled by 100 (to cents)
  override fun get(): GetBalanceShieldSettingUseCase = Preconditions.checkNotNullFromProvides(GetBalanceShieldSettingUseCase(balanceShieldRepositoryProvider.get(),
            homeDataSourceProvider.get(), bashConfigVarsProvider.get(),
            BalanceShieldStringsDataModel.alertsDefaultAmount * 100, BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT_CENTS))
}
