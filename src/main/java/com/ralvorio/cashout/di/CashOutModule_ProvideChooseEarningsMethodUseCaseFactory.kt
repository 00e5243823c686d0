/*
 * Dagger factory that builds a fresh ChooseEarningsMethodUseCase around the NativeApi obtained
 * from its provider each time get() runs.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.cashout.usecase.ChooseEarningsMethodUseCase
import com.ralvorio.network.nativeapi.api.NativeApi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvideChooseEarningsMethodUseCaseFactory(
  @JvmField val apiProvider: Provider<NativeApi>,
) : Factory<ChooseEarningsMethodUseCase> {
  override fun get(): ChooseEarningsMethodUseCase = createChooseEarningsMethodUseCase()

  private fun createChooseEarningsMethodUseCase(): ChooseEarningsMethodUseCase {
    // The provider is queried on each call, so whether NativeApi is shared or recreated depends on
    // the provider passed in.
    val api = apiProvider.get()
    return Preconditions.checkNotNullFromProvides(ChooseEarningsMethodUseCase(api))
  }
}
