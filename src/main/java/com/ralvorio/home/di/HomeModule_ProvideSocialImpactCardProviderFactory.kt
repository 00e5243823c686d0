/*
 * Supplies the social impact promo card provider, typed as LevelUpCardProvider<PromoCardModel>,
 * the same type the LS Pass card factory in this package produces.
 */
package com.ralvorio.home.di

import com.ralvorio.datacashout.socialimpact.SocialImpactArticleRepository
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.socialimpactpromo.SocialImpactPromoCardProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class HomeModule_ProvideSocialImpactCardProviderFactory(
  @JvmField val respositoryProvider: Provider<SocialImpactArticleRepository>
) : Factory<LevelUpCardProvider<PromoCardModel>> {
  /**
   * Each call builds a new provider around the current SocialImpactArticleRepository.
   */
  override fun get(): LevelUpCardProvider<PromoCardModel> =
      Preconditions.checkNotNullFromProvides(SocialImpactPromoCardProvider(respositoryProvider.get()))
}
