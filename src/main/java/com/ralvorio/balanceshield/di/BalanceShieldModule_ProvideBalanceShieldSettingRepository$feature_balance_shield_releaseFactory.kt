/*
 * Supplies the V2 balance shield repository: every get() takes a NativeApi from its provider,
 * wraps it in a new BalanceShieldRepositoryImpl and passes that through Dagger's null check before
 * returning it as BalanceShieldRepository.
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepositoryImpl
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `BalanceShieldModule_ProvideBalanceShieldSettingRepository$feature_balance_shield_releaseFactory`(
  @JvmField val nativeApiProvider: Provider<NativeApi>
) : Factory<BalanceShieldRepository> {
  override fun get(): BalanceShieldRepository = Preconditions.checkNotNullFromProvides(BalanceShieldRepositoryImpl(nativeApiProvider.get()))
}
