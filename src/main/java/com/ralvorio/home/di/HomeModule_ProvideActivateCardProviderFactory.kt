/*
 * Builds the level-up provider for activate cards on each get(). It takes one value from each of
 * the two data source providers and passes both to HomeModule.provideActivateCardProvider.
 */
package com.ralvorio.home.di

import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.home.data.levelup.activate.ActivateCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideActivateCardProviderFactory(
  private val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
  private val cardDataSourceProvider: Provider<CardCardDataSource>
) : Factory<LevelUpCardProvider<ActivateCardModel>> {
  override fun get(): LevelUpCardProvider<ActivateCardModel> {
    val instance = HomeModule.provideActivateCardProvider(
        ralvorioAccountApiDataSourceProvider.get(), cardDataSourceProvider.get())
    // Throws if the module method returned null, so callers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
