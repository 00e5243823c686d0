/*
 * Dagger factory that builds a CardOnboardingDeeplinkUseCaseImpl on each get. It pulls the account
 * API data source, the product repository and the card upgrade config vars from their providers,
 * in the order the constructor takes them.
 */
package com.ralvorio.home.di

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.usecases.CardOnboardingDeeplinkUseCase
import com.ralvorio.home.usecases.CardOnboardingDeeplinkUseCaseImpl

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class HomeModule_ProvideCardOnboardingDeeplinkUseCaseFactory(
  @JvmField val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
  @JvmField val productRepositoryProvider: Provider<ProductRepository>,
  @JvmField val cardUpgradeConfigVarsProvider: Provider<CardUpgradeConfigVars>,
) : Factory<CardOnboardingDeeplinkUseCase> {
  /**
   * No caching happens here, so each call yields a new instance unless a scoped provider wraps
   * this factory, and checkNotNullFromProvides throws if the result is null.
   */
  override fun get(): CardOnboardingDeeplinkUseCase =
      Preconditions.checkNotNullFromProvides(CardOnboardingDeeplinkUseCaseImpl(ralvorioAccountApiDataSourceProvider.get(),
      productRepositoryProvider.get(), cardUpgradeConfigVarsProvider.get()))
}
