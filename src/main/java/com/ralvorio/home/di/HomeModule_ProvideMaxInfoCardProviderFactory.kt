/*
 * Dagger factory that builds a MaxInfoCardProvider typed as a LevelUpCardProvider of
 * MaxInfoCardModel. Each get passes the home repository, product repository, multi-product config
 * vars and the use case for picking the pay period max card. They go in that positional order, so
 * the field order must stay in line with the constructor.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.maxinfo.MaxInfoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.SelectPayPeriodMaxCardUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class HomeModule_ProvideMaxInfoCardProviderFactory(
  @JvmField val homeRepositoryProvider: Provider<HomeRepository>,
  @JvmField val productRepositoryProvider: Provider<ProductRepository>,
  @JvmField val multiProductConfigVarsProvider: Provider<MultiProductConfigVars>,
  @JvmField val selectPayPeriodMaxCardUseCaseProvider: Provider<SelectPayPeriodMaxCardUseCase>,
) : Factory<LevelUpCardProvider<MaxInfoCardModel>> {
  /**
   * No instance is kept between calls, so each get builds a new card provider, and
   * checkNotNullFromProvides throws if the result is null.
   */
  override fun get(): LevelUpCardProvider<MaxInfoCardModel> =
      Preconditions.checkNotNullFromProvides(MaxInfoCardProvider(homeRepositoryProvider
      .get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(),
      selectPayPeriodMaxCardUseCaseProvider.get()))
}
