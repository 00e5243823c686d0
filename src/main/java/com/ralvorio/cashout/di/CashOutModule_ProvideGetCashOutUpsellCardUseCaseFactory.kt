/*
 * Assembles GetCashOutUpsellCardUseCase from the referrals and incentivized-campaign data models
 * plus three fixed drawable resource IDs for the upsell card artwork. Both data models are fetched
 * fresh from their providers on each get(), and internal visibility keeps the factory within its
 * module.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.confirmation.upsell.GetCashOutUpsellCardUseCase
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.referrals.models.ReferralsDataModel
import com.ralvorio.cashout.R

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvideGetCashOutUpsellCardUseCaseFactory(
  @JvmField val referralsDataModelProvider: Provider<ReferralsDataModel>,
  @JvmField val incentivizedCampaignDataModelProvider:
      Provider<IncentivizedCampaignDataModel>,
) : Factory<GetCashOutUpsellCardUseCase> {
  override fun get(): GetCashOutUpsellCardUseCase = createGetCashOutUpsellCardUseCase()

  private fun createGetCashOutUpsellCardUseCase(): GetCashOutUpsellCardUseCase {
    val referralsDataModel = referralsDataModelProvider.get()
    val incentivizedCampaignDataModel = incentivizedCampaignDataModelProvider.get()
    // Arguments are positional: the three drawables come first in this order, then the two data
    // models, so any change to the constructor's parameters needs a matching change here.
    return Preconditions.checkNotNullFromProvides(GetCashOutUpsellCardUseCase(
        R.drawable.ic_upsell_lightning_speed,
        R.drawable.ic_upsell_balance_shield,
        R.drawable.ic_upsell_referrals_giftbox, referralsDataModel,
        incentivizedCampaignDataModel))
  }
}
