/*
 * Dagger factory that supplies the live pay waitlist card provider as a LevelUpCardProvider of
 * LivePayWaitlistCardModel. Each get reads all seven providers and passes the results positionally
 * to LivePayWaitlistCardProvider. These cover products, account data, home data, multi-product
 * config, card shared preferences, waitlist config and RUM tracing.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.livepay.configvars.LivePayWaitlistCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.LivePayWaitlistCardProvider
import com.ralvorio.platform.services.rum.RumTraceManager

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The field order matches the constructor's parameter order, so reordering either side means
 * changing both.
 */
class HomeModule_ProvideLivePayWaitlistCardProviderFactory(
  @JvmField val productRepositoryProvider: Provider<ProductRepository>,
  @JvmField val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
  @JvmField val homeRepositoryProvider: Provider<HomeRepository>,
  @JvmField val multiProductConfigVarsProvider: Provider<MultiProductConfigVars>,
  @JvmField val cardSharedPrefsProvider: Provider<CardSharedPrefs>,
  @JvmField val livePayWaitlistCardConfigVarsProvider: Provider<LivePayWaitlistCardConfigVars>,
  @JvmField val rumTraceManagerProvider: Provider<RumTraceManager>,
) : Factory<LevelUpCardProvider<LivePayWaitlistCardModel>> {
  /**
   * Every call creates a new provider, and checkNotNullFromProvides throws if the result is null.
   */
  override fun get(): LevelUpCardProvider<LivePayWaitlistCardModel> =
      Preconditions.checkNotNullFromProvides(LivePayWaitlistCardProvider(productRepositoryProvider.get(),
      ralvorioAccountApiDataSourceProvider.get(), homeRepositoryProvider.get(),
      multiProductConfigVarsProvider.get(), cardSharedPrefsProvider.get(),
      livePayWaitlistCardConfigVarsProvider.get(), rumTraceManagerProvider.get()))
}
