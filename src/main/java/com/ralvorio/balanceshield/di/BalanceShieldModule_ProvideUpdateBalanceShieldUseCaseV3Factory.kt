/*
 * Builds the V3 update use case from the V3 repository provider alone; unlike the V2 update use
 * case, it takes no default amounts, and each get() creates a new instance.
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BalanceShieldModule_ProvideUpdateBalanceShieldUseCaseV3Factory(
  @JvmField val balanceShieldV3RepositoryProvider: Provider<BalanceShieldV3Repository>
) : Factory<UpdateBalanceShieldUseCaseV3> {
  override fun get(): UpdateBalanceShieldUseCaseV3 =
      Preconditions.checkNotNullFromProvides(UpdateBalanceShieldUseCaseV3(balanceShieldV3RepositoryProvider.get()))
}
