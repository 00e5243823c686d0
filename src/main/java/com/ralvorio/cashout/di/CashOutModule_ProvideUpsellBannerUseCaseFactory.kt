/*
 * Creates ShowUpsellBannerUseCase on each get() from the PifCurrencyRepository that its provider
 * returns.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase
import com.ralvorio.cashout.repositories.PifCurrencyRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvideUpsellBannerUseCaseFactory(
  @JvmField val pifCurrencyRepositoryProvider: Provider<PifCurrencyRepository>,
) : Factory<ShowUpsellBannerUseCase> {
  override fun get(): ShowUpsellBannerUseCase = createUpsellBannerUseCase()

  private fun createUpsellBannerUseCase(): ShowUpsellBannerUseCase {
    // Whichever PifCurrencyRepository binding the provider supplies is used here, and it is
    // fetched on each call rather than stored.
    val pifCurrencyRepository = pifCurrencyRepositoryProvider.get()
    return Preconditions.checkNotNullFromProvides(ShowUpsellBannerUseCase(pifCurrencyRepository))
  }
}
