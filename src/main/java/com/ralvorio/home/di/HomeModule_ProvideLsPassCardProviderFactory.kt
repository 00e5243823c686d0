/*
 * Produces the LS Pass promo card provider for the level-up cards, exposed only as
 * LevelUpCardProvider<PromoCardModel>, the same type the social impact card factory in this
 * package returns. Its four dependencies come from Dagger providers and feed one new
 * LsPassPromoCardProvider per get() call.
 */
package com.ralvorio.home.di

import com.ralvorio.datacashout.lspass.GoPassUtils
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.lspass.LSPassPromoUseCase
import com.ralvorio.home.view.levelup.cardproviders.lspass.LsPassPromoCardProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

internal class HomeModule_ProvideLsPassCardProviderFactory(
  @JvmField val lsPassPromoUseCaseProvider: Provider<LSPassPromoUseCase>,
  @JvmField val lsPassConfigVarsProvider: Provider<LSPassConfigVars>,
  @JvmField val goPassUtilsProvider: Provider<GoPassUtils>,
  @JvmField val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<LevelUpCardProvider<PromoCardModel>> {
  /**
   * Dependencies are fetched first in declaration order, then passed in the constructor's own
   * order, where the dispatcher comes second rather than last.
   */
  override fun get(): LevelUpCardProvider<PromoCardModel> {
    val lsPassPromoUseCase = lsPassPromoUseCaseProvider.get()
    val lsPassConfigVars = lsPassConfigVarsProvider.get()
    val goPassUtils = goPassUtilsProvider.get()
    val dispatcher = dispatcherProvider.get()
    return Preconditions.checkNotNullFromProvides(LsPassPromoCardProvider(lsPassPromoUseCase,
        dispatcher, lsPassConfigVars, goPassUtils))
  }
}
