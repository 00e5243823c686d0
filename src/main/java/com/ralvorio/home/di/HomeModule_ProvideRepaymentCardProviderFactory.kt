/*
 * Creates the repayment card provider for the level-up cards, typed as
 * LevelUpCardProvider<RepaymentCardModel> so consumers depend only on that interface.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.home.data.levelup.repayment.RepaymentCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.repayment.RepaymentCardProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideRepaymentCardProviderFactory(
  @JvmField val ralvorioAccountConfigVarsProvider: Provider<RalvorioAccountConfigVars>,
  @JvmField val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
  @JvmField val cardDataSourceProvider: Provider<CardCardDataSource>
) : Factory<LevelUpCardProvider<RepaymentCardModel>> {
  /**
   * Arguments follow the field order: account config vars, account API data source, then card data
   * source; a new RepaymentCardProvider is built per call and checked by checkNotNullFromProvides,
   * which throws on null.
   */
  override fun get(): LevelUpCardProvider<RepaymentCardModel> =
      Preconditions.checkNotNullFromProvides(RepaymentCardProvider(ralvorioAccountConfigVarsProvider.get(),
      ralvorioAccountApiDataSourceProvider.get(), cardDataSourceProvider.get()))
}
