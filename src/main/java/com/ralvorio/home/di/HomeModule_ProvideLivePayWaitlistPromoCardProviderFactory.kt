/*
 * Internal Dagger factory that builds a LivePayWaitlistPromoCardProvider and exposes it as a
 * LevelUpCardProvider of PromoCardModel. Each get passes the product repository, the multi-product
 * config vars and a LivePayWaitlistPromoCardModel into the constructor in that order.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.livepay.promocard.LivePayWaitlistPromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.livepay.promocard.LivePayWaitlistPromoCardProvider

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class HomeModule_ProvideLivePayWaitlistPromoCardProviderFactory(
  @JvmField val productRepositoryProvider: Provider<ProductRepository>,
  @JvmField val multiProductConfigVarsProvider: Provider<MultiProductConfigVars>,
  @JvmField val cardModelProvider: Provider<LivePayWaitlistPromoCardModel>,
) : Factory<LevelUpCardProvider<PromoCardModel>> {
  /**
   * Every call builds a new provider from fresh provider reads, and checkNotNullFromProvides
   * throws on a null result.
   */
  override fun get(): LevelUpCardProvider<PromoCardModel> =
      Preconditions.checkNotNullFromProvides(LivePayWaitlistPromoCardProvider(productRepositoryProvider.get(),
      multiProductConfigVarsProvider.get(), cardModelProvider.get()))
}
