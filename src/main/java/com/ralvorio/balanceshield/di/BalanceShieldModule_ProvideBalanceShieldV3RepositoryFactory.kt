package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3RepositoryImpl
import com.ralvorio.network.cashout.api.CashoutApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory(
  @JvmField val cashoutApiProvider: Provider<CashoutApi>
) : Factory<BalanceShieldV3Repository> {
  /**
   * Each get() wraps a new V3 repository around CashoutApi, not the NativeApi that the V2
   * repository uses.
   */
  override fun get(): BalanceShieldV3Repository = Preconditions.checkNotNullFromProvides(BalanceShieldV3RepositoryImpl(cashoutApiProvider.get()))
}
