/*
 * Creates a ContinuousPayPromoCardModel from the promo card config vars each time Dagger asks for
 * one.
 */
package com.ralvorio.home.di

import com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard.RalvoRioCardPromoCardConfigVars
import com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard.cardpromocardoptimizationexperiment.ContinuousPayPromoCardModel

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class HomeModule_ProvidesContinuousPayPromoCardModelFactory : Factory<ContinuousPayPromoCardModel> {
  @JvmField
  val configVarsProvider: Provider<RalvoRioCardPromoCardConfigVars>

  constructor(configVarsProvider: Provider<RalvoRioCardPromoCardConfigVars>) {
    this.configVarsProvider = configVarsProvider
  }

  /**
   * The config vars are fetched again on every call, so each model gets whatever the provider
   * returns at that moment.
   */
  override fun get(): ContinuousPayPromoCardModel =
      Preconditions.checkNotNullFromProvides(ContinuousPayPromoCardModel(configVarsProvider.get()))
}
