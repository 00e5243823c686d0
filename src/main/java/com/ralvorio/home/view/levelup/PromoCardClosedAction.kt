/*
 * Handles closing a promo card by first dismissing its card type in the view model's card sorter
 * and then telling the matching provider to dismiss. A private extension pairs each CardType with
 * the one provider class that owns it. The action uses that pairing to pick the provider from the
 * view model's providers list by type check. Several card types can share one provider, as with
 * the referral, DD account upgrade, autopay and cashback variants. The sorter call always runs,
 * and the provider call is skipped when no provider matches.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.privonor.PrivonorCardPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.affordablebenefits.AffordableBenefitsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.autopay.AutoPayPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.bashpromo.BashPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.carinsurance.CarInsurancePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cashbackrewards.CashbackRewardsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cashout.CashoutPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.creditscorepromo.CreditScorePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard.DDAccountDowngradeExplainerPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard.DDAccountUpgradePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.gpsearnings.GpsEarningsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.personalloan.PersonalLoanPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.previmobile.PreviMobilePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.quorumcampaign.QuorumInAppCampaignCardProvider
import com.ralvorio.home.view.levelup.cardproviders.recurringbills.RecurringBillsPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.recurringtransferout.RecurringTransferOutPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardProvider
import com.ralvorio.home.view.levelup.cardproviders.layoffprotection.LayoffProtectionPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.socialimpactpromo.SocialImpactPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.livepay.promocard.LivePayWaitlistPromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.savingsv2.SavingsV2PromoCardProvider

/**
 * Returns true only when this provider is an instance of the class paired with cardType; for
 * example, a ReferralCardProvider gets true for any of the five INCENTIVIZED_REFERRAL types and
 * false for CREDIT_MONITORING_PROMO_CARD.
 */
private fun LevelUpCardProvider<*>.shouldDismiss(
    cardType: CardType
): Boolean {
    // The when is an expression with no else branch, so it must name every CardType, and adding a
    // constant to CardType without a branch here stops compilation.
    return when (cardType) {
        CardType.INCENTIVIZED_REFERRER_REWARD_ELIGIBLE,
        CardType.INCENTIVIZED_REFERRED_REWARD_ELIGIBLE,
        CardType.INCENTIVIZED_REFERRAL_REWARD_GRANTED,
        CardType.INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING,
        CardType.INCENTIVIZED_REFERRAL_INTRO -> this is ReferralCardProvider
        CardType.CREDIT_MONITORING_PROMO_CARD -> this is CreditScorePromoCardProvider
        CardType.RECURRING_BILLS_PROMO_CARD -> this is RecurringBillsPromoCardProvider
        CardType.FINANCIAL_IMPACT_PROMO_CARD -> this is FinancialImpactPromoCardProvider
        CardType.GO_PASS_PROMO_CARD -> this is GoPassPromoCardProvider
        CardType.BASH_ENROLL_PROMO_CARD -> this is BashPromoCardProvider
        // All four DD account upgrade and incentive card types resolve to the single upgrade
        // provider, so closing any of them dismisses that provider.
        CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP,
        CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD,
        CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD,
        CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_KYC_PASSED -> this is DDAccountUpgradePromoCardProvider
        CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP -> this is RalvoRioCardPromoCardProvider
        CardType.AUTOPAY_PROMO_CARD,
        CardType.AUTOPAY_CARD_FEES_PROMO_CARD -> this is AutoPayPromoCardProvider
        CardType.CAR_INSURANCE_PROMO_CARD -> this is CarInsurancePromoCardProvider
        CardType.GPS_EARNINGS_PROMO_CARD -> this is GpsEarningsPromoCardProvider
        CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD -> this is QuorumInAppCampaignCardProvider
        CardType.CASHOUT_PROMO_CARD -> this is CashoutPromoCardProvider
        // The downgrade explainer has its own provider, separate from the upgrade provider above.
        CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD ->
            this is DDAccountDowngradeExplainerPromoCardProvider
        CardType.PRIVONOR_PROMO_CARD -> this is PrivonorCardPromoCardProvider
        CardType.PERSONAL_LOAN_PROMO_CARD -> this is PersonalLoanPromoCardProvider
        CardType.CASHBACK_REWARDS_PROMO_CARD,
        CardType.CASHBACK_REWARDS_ENROLLED_PROMO_CARD ->
            this is CashbackRewardsPromoCardProvider
        CardType.RECURRING_TRANSFER_OUT_PROMO_CARD ->
            this is RecurringTransferOutPromoCardProvider
        CardType.AFFORDABLE_BENEFITS_PROMO_CARD ->
            this is AffordableBenefitsPromoCardProvider
        CardType.PREVI_MOBILE_PROMO_CARD -> this is PreviMobilePromoCardProvider
        CardType.SAVINGS_V2 -> this is SavingsV2PromoCardProvider
        CardType.LAYOFF_PROTECTION_PROMO_CARD -> this is LayoffProtectionPromoCardProvider
        CardType.SOCIAL_IMPACT_PROMO_CARD -> this is SocialImpactPromoCardProvider
        CardType.LIVE_PAY_WAITLIST_PROMO_CARD -> this is LivePayWaitlistPromoCardProvider
    }
}

/**
 * Built with the card type that was closed, and invoking it runs the dismissal for that type.
 */
class PromoCardClosedAction(
    private val viewModel: LevelUpViewModel,
    private val cardType: CardType
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The sorter is told about the dismissal before the provider, and this step runs even
            // when no provider below matches.
            cardSorter.dismissPromoCard(cardType)
            // Only the first matching provider in providers order is dismissed; any later instance
            // of the same class is left untouched.
            providers.firstOrNull { it.shouldDismiss(cardType) }?.dismiss()
            // Makes the with block end in Unit rather than in the nullable result of the dismiss
            // call.
            Unit
        }
    }
}
