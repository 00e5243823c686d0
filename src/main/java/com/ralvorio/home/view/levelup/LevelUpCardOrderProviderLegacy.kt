/*
 * Assigns each known home card type a fixed integer rank so a sorter can order the home feed by
 * ascending rank. The greeting card is pinned first at Int.MIN_VALUE. Negative ranks go to
 * payroll, alert, autopay, repayment and upgrade-pending cards, and small positive ranks to
 * activation, onboarding and hero cards. Higher ranks go to promotions, offers and account tiles,
 * and Int.MAX_VALUE pins upsell, referral and NMLS cards last. LevelUpCardSorterImpl passes
 * getOrder as the sortedBy key, so one card type without a branch makes the whole sort fail.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ad.AdCardModel
import com.ralvorio.home.data.levelup.privonor.PrivonorSideHustleCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.data.levelup.apprating.AppRatingCardModel
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardModel
import com.ralvorio.home.data.levelup.bank.BankCardModel
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.ralvorio.home.data.levelup.cashout.CashOutUpsellCardModel
import com.ralvorio.home.data.levelup.creditscore.CreditScoreCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositManualUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellCardModel
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.data.levelup.entitlements.EntitlementsCardModel
import com.ralvorio.home.data.levelup.greeting.GreetingCardModel
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.data.levelup.maxboost.MaxBoostAlertCardModel
import com.ralvorio.home.data.levelup.neobankddupgrade.NeobankDDUpgradeAlertCardModel
import com.ralvorio.home.data.levelup.nmls.NMLSCardModel
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel
import com.ralvorio.home.data.levelup.pendingtransferout.PendingTransferOutCardModel
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.data.levelup.promotioncarousel.PromotionCarouselCardModel
import com.ralvorio.home.data.levelup.recenttransactions.RecentTransactionsCardModel
import com.ralvorio.home.data.levelup.referral.ReferralFooterCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.data.levelup.savingsv2.SavingsV2CardModel
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardModel
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardModel
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel

/**
 * Holds no state, so one instance can rank cards for any number of sorts. To place a new card
 * type, add an is branch whose rank falls between the cards it should sit between; to move a card,
 * change only its number. A card type that is added to the model hierarchy without a branch here
 * reaches the else branch, so the two must change together.
 */
class LevelUpCardOrderProviderLegacy : LevelUpCardOrderProvider {

    /**
     * sortedBy only compares ranks, so the Int.MIN_VALUE and Int.MAX_VALUE extremes cannot
     * overflow. For example, RalvoRioPayroll at -8 comes before AlertCard at -7, which comes before
     * Hero at 7. PayPeriodMax and SavingsV2 share 26, and the five Int.MAX_VALUE cards tie too.
     * Because sortedBy is stable, tied cards keep the order of the list they arrive in.
     */
    override fun getOrder(card: LevelUpCardModel): Int {
        // Branches are tried top to bottom and the first matching is check wins, so if one listed
        // model type extends another, the earlier branch decides its rank. Each 0 - n or 0 + n is
        // simply the constant -n or n, which keeps the ranks readable around zero. Example: Hero,
        // NMLS, DDAccountIncentive and Greeting rank 7, Int.MAX_VALUE, 0 and Int.MIN_VALUE, so
        // they sort as Greeting, DDAccountIncentive, Hero, NMLS. A type matching no branch reaches
        // else, whose error throws IllegalStateException naming the class and ends the sort with
        // no result.
        return when(card) {
            is GreetingCardModel -> Int.MIN_VALUE

            is RalvoRioPayrollCardModel -> 0 - 8
            is AlertCardModel -> 0 - 7
            is AutoPayScheduledPaymentCardModel -> 0 - 6
            is RalvoRioCardRepaymentModel -> 0 - 5
            is DirectDepositManualUpgradePendingAlertCardModel -> 0 - 4
            is NeobankDDUpgradeAlertCardModel -> 0 - 3
            is DirectDepositUpgradePendingAlertCardModel -> 0 - 2
            is EarlyPaySpeedSelectionCardModel -> 0 - 1

            is DDAccountIncentiveAlertCardModel -> 0 + 0
            is RalvoRioCardActivationTileModel -> 0 + 1

            is CardUpgradePendingAlertCardModel -> 0 + 2
            is RalvoRioCardOnboardingProgressCardModel -> 0 + 3
            is DowngradeAlertCardModel -> 0 + 4
            is PaycheckRouterSpendAlertCardModel -> 0 + 5
            is MaxBoostAlertCardModel -> 0 + 6

            is HeroCardModel -> 0 + 7
            is EarlyPayHeroCardModel -> 0 + 8
            is EarlyPayPaycheckTileCardModel -> 0 + 9
            is DepositAccountHeroCardModel -> 0 + 10

            is PendingTransferOutCardModel -> 0 + 11
            is ProductDiscoveryCardModel -> 0 + 12

            is PromotionCarouselCardModel -> 0 + 13
            is PromoCardModel -> 0 + 14
            is AdCardModel -> 0 + 15
            is PrivonorSideHustleCardModel -> 0 + 16
            is CashbackRewardsOffersCardModel -> 0 + 17
            is EntitlementsCardModel -> 0 + 18
            is EnrolledOffersCardModel -> 0 + 19
            is RecentTransactionsCardModel -> 0 + 20
            is AppRatingCardModel -> 0 + 21
            is CreditScoreCardModel -> 0 + 22
            is UpcomingRepaymentCardModel -> 0 + 23
            is TipYourselfCardModel -> 0 + 24
            is BankCardModel -> 0 + 25
            is PayPeriodMaxAlertCardModel -> 0 + 26
            is SavingsV2CardModel -> 0 + 26

            is EarlyPayUpsellCardModel -> Int.MAX_VALUE
            is CashOutUpsellCardModel -> Int.MAX_VALUE
            is ReferralRewardPendingCardModel -> Int.MAX_VALUE
            is ReferralFooterCardModel -> Int.MAX_VALUE
            is NMLSCardModel -> Int.MAX_VALUE

            else -> error("unknown card: ${card::class.java}")
        }
    }

}
