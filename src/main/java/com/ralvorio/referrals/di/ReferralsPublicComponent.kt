/*
 * Public component of the referral feature, a FeatureComponent exposing eight read-only referral
 * objects, among them the data model, the inbound and grant repositories, the promo and savings
 * use cases, and config vars.
 */
package com.ralvorio.referrals.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.referrals.inbound.InboundReferralRepository
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.referrals.incentivized.ReferralIncentiveSavingsUseCase
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralConfigVars
import com.ralvorio.referrals.models.ReferralsDataModel
import com.ralvorio.referrals.promo.AvalonPromoUseCase
import com.ralvorio.referrals.promo.template.B2bPromoUseCase
import com.ralvorio.referrals.reward.ReferralGrantRepository

/**
 * Because the interface is internal, only code in its own Kotlin module can use it, and each
 * property is supplied by whatever implements it.
 */
internal interface ReferralsPublicComponent : FeatureComponent {
    val referralsDataModel: ReferralsDataModel
    val inboundReferralRepository: InboundReferralRepository
    val referralGrantRepository: ReferralGrantRepository
    val avalonPromoUseCase: AvalonPromoUseCase
    val incentivizedCampaignDataModel: IncentivizedCampaignDataModel
    val referralIncentiveSavingsUseCase: ReferralIncentiveSavingsUseCase
    val addressbookReferralConfigVars: AddressbookReferralConfigVars
    val b2bPromoUseCase: B2bPromoUseCase
}
