/*
 * Dagger factory that, on each get call, takes a CashoutApi from its provider and builds an
 * LsUpgradeRepository through LightningSpeedModule, throwing if that method returns null.
 */
package com.ralvorio.lightningspeed.di

import com.ralvorio.lightningspeed.upgrade.data.LsUpgradeRepository
import com.ralvorio.network.cashout.api.CashoutApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class LightningSpeedModule_ProvideLsUpgradeRepositoryFactory(
  val cashOutApiProvider: Provider<CashoutApi>
) : Factory<LsUpgradeRepository> {
  override fun `get`(): LsUpgradeRepository =
      Preconditions.checkNotNullFromProvides(
      LightningSpeedModule.provideLsUpgradeRepository(cashOutApiProvider.`get`()))
}
