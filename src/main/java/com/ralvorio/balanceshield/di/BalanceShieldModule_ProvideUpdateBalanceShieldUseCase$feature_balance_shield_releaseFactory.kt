/*
 * Builds the use case that writes the V2 balance shield setting. It uses the repository provider
 * and the same two cent defaults as the read use case, and creates a new instance on every get().
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshield.models.BalanceShieldStringsDataModel
import com.ralvorio.balanceshield.models.BalanceShieldTipDataModel
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.balanceshieldV2.usecase.UpdateBalanceShieldUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * With an alert default of 25, the use case receives 2500; the tip default is not multiplied.
 */
class `BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory`(
  @JvmField val balanceShieldRepositoryProvider: Provider<BalanceShieldRepository>
) : Factory<UpdateBalanceShieldUseCase> {
  // default alert amount is scaled by 100 (to cents)
  override fun get(): UpdateBalanceShieldUseCase = Preconditions.checkNotNullFromProvides(UpdateBalanceShieldUseCase(balanceShieldRepositoryProvider.get(),
            BalanceShieldStringsDataModel.alertsDefaultAmount * 100, BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT_CENTS))
}
