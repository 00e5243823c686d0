/*
 * Dagger factory that wraps the SharedPrefsRepository from its provider in a new
 * RoadsideAssistanceSharedPrefsImpl and returns it as the interface.
 */
package com.ralvorio.data.marketplace.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.marketplace.repo.RoadsideAssistanceSharedPrefs
import com.ralvorio.data.marketplace.repo.RoadsideAssistanceSharedPrefsImpl

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class `MarketplaceDataModule_ProvideRoadsideAssistanceSharedPrefs$data_marketplace_releaseFactory`(
  public val sharedPrefsRepositoryProvider: Provider<SharedPrefsRepository>
) : Factory<RoadsideAssistanceSharedPrefs> {
  /**
   * checkNotNullFromProvides throws on null, which a constructed object never is.
   */
  override fun `get`(): RoadsideAssistanceSharedPrefs =
      Preconditions.checkNotNullFromProvides(RoadsideAssistanceSharedPrefsImpl(sharedPrefsRepositoryProvider.get()))
}
