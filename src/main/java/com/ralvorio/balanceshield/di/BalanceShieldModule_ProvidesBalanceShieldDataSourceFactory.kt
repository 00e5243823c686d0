/*
 * Supplies the balance shield data source: each get() wraps a NativeApi from its provider in a new
 * BalanceShieldDataSourceImpl, which uses the same API as the V2 repository factory.
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshield.data.BalanceShieldDataSource
import com.ralvorio.balanceshield.data.BalanceShieldDataSourceImpl
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BalanceShieldModule_ProvidesBalanceShieldDataSourceFactory(
  @JvmField val nativeApiProvider: Provider<NativeApi>
) : Factory<BalanceShieldDataSource> {
  override fun get(): BalanceShieldDataSource =
      Preconditions.checkNotNullFromProvides(BalanceShieldDataSourceImpl(nativeApiProvider.get()))
}
