/*
 * Builds a TipYourselfDatasource for Dagger from the tip jars repository and the savings shared
 * preferences.
 */
package com.ralvorio.home.di

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfDatasource

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideTipYourselfDatasourceFactory(
  @JvmField val tipJarsRepositoryProvider: Provider<TipJarsRepository>,
  @JvmField val savingsPrefsProvider: Provider<SavingsSharedPrefs>
) : Factory<TipYourselfDatasource> {
  /**
   * Both providers are resolved on every call, so each call yields a new datasource, and
   * checkNotNullFromProvides throws if it is handed null.
   */
  override fun get(): TipYourselfDatasource =
      Preconditions.checkNotNullFromProvides(TipYourselfDatasource(tipJarsRepositoryProvider.get(),
      savingsPrefsProvider.get()))
}
