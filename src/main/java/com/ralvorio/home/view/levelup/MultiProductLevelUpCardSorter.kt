/*
 * Orders the home screen's level-up cards. sortCards combines what the promo and alert filters
 * return with every other card, drops hidden ones, puts the first greeting card at the top and
 * picks one hero card. It then walks a list of card types, taken from config or from the default
 * map, appending the matching cards and inserting the hero where the slot marker falls. The hero
 * choice reads the cash-out enrollment state, which a flow started at construction keeps current.
 * The dismiss methods forward to the two filters, which sortCards consults again on later calls,
 * and config problems are logged as warnings at most once per flag.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ad.AdCardModel
import com.ralvorio.home.data.levelup.privonor.PrivonorSideHustleCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardType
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
import com.ralvorio.home.di.HomeScope
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel
import com.ralvorio.home.view.levelup.promocard.PromoCardFilter
import com.ralvorio.platform.services.logger.LoggerManager
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The order comes from configVars.homeScreenCardOrder and heroSlotOrder, and each falls back to
 * the matching map below when it is empty or unusable.
 */
@HomeScope
class MultiProductLevelUpCardSorter(
    private val configVars: MultiProductConfigVars,
    private val promoCardFilter: PromoCardFilter,
    private val alertCardFilter: AlertCardFilter,
    private val logger: LoggerManager,
    productRepository: ProductRepository,
    scope: CoroutineScope
) : LevelUpCardSorter {
    /**
     * Collection starts eagerly in the given scope, so the value is current by the time sortCards
     * runs. It holds null before the first emission and whenever valueOrNull() yields null, and
     * the payroll pre-hero rule only fires on an explicit false.
     */
    private val cashOutEnrolledFlow: StateFlow<Boolean?> = productRepository.getLoadableProducts()
        .map { it.valueOrNull()?.isCashOutEnrolled }
        .stateIn(scope, SharingStarted.Eagerly, null)

    // Placeholder marking where the hero card goes in the card order.
    class HeroCardSlot : LevelUpCardModel {
        // sortCards only ever uses this class as a marker in the type order and never creates an
        // instance, so this id is not looked up there.
        override val cardId = "real_hero_card_id"
        // Returns true for any model, so every comparison treats a slot as the same card.
        override fun isSameCardAs(model: LevelUpCardModel) = true
    }

    /**
     * The keys are the names used in configVars.homeScreenCardOrder, and the insertion order is the default card
     * order. Hero types also have their own entries so that hero cards which were not chosen still
     * show.
     */
    private val levelUpCardTypesByName = mapOf(
        "repaymentReminderCard" to RalvoRioCardRepaymentModel::class,
        "alertCard" to AlertCardModel::class,
        "accountUpgradePending" to CardUpgradePendingAlertCardModel::class,
        "downgradeAlert" to DowngradeAlertCardModel::class,
        "autoPayAlert" to AutoPayScheduledPaymentCardModel::class,
        "payPeriodMaxAlertCard" to PaycheckRouterSpendAlertCardModel::class,
        "ddUpgradeUpsellCard" to DirectDepositUpgradePendingAlertCardModel::class,
        "neobankDDUpgradeCard" to NeobankDDUpgradeAlertCardModel::class,
        "earlyPaySpeedSelectionAlertCard" to EarlyPaySpeedSelectionCardModel::class,
        "earlyPayIncentivePostDDAlertCard" to DDAccountIncentiveAlertCardModel::class,
        "ddManualUpgradeCard" to DirectDepositManualUpgradePendingAlertCardModel::class,
        "maxBoostAlertCard" to MaxBoostAlertCardModel::class,
        "ralvoRioCardOnboardingCard" to RalvoRioCardOnboardingProgressCardModel::class,
        "heroCardSlot" to HeroCardSlot::class,
        "cashoutHeroCard" to HeroCardModel::class,
        "ralvoRioPayrollCard" to RalvoRioPayrollCardModel::class,
        "ralvorioCardActivationTile" to RalvoRioCardActivationTileModel::class,
        "productDiscovery" to ProductDiscoveryCardModel::class,
        "depositAccount" to DepositAccountHeroCardModel::class,
        "pendingTransferOut" to PendingTransferOutCardModel::class,
        "promo" to PromoCardModel::class,
        "promotionCarousel" to PromotionCarouselCardModel::class,
        "earlyPayHeroCard" to EarlyPayHeroCardModel::class,
        "earlyPayPaycheckTile" to EarlyPayPaycheckTileCardModel::class,
        "actE06CashOutUpsell" to CashOutUpsellCardModel::class,
        "actE06EarlyPayUpsell" to EarlyPayUpsellCardModel::class,
        "tipAds" to AdCardModel::class,
        "cashbackRewardsSideHustleCardId" to CashbackRewardsOffersCardModel::class,
        "entitlementsCard" to EntitlementsCardModel::class,
        "enrolledOffersCard" to EnrolledOffersCardModel::class,
        "transactions" to RecentTransactionsCardModel::class,
        "appRating" to AppRatingCardModel::class,
        "creditMonitoring" to CreditScoreCardModel::class,
        "payPeriodMaxCard" to PayPeriodMaxAlertCardModel::class,
        "upcomingRepayment" to UpcomingRepaymentCardModel::class,
        "tipYourself" to TipYourselfCardModel::class,
        "bank" to BankCardModel::class,
        "savingsV2Card" to SavingsV2CardModel::class,
        "referralRewardPendingCard" to ReferralRewardPendingCardModel::class,
        "referralFooterCard" to ReferralFooterCardModel::class,
        "privonorSideHustleCardId" to PrivonorSideHustleCardModel::class,
        "nmlsCard" to NMLSCardModel::class,
    )

    /**
     * The keys are the names used in configVars.heroSlotOrder, and the insertion order is the default hero
     * priority.
     */
    private val heroCardTypesByName = mapOf(
        "cashout" to HeroCardModel::class,
        "earlyPayHeroCard" to EarlyPayHeroCardModel::class,
        "earlyPayPaycheckTile" to EarlyPayPaycheckTileCardModel::class,
        "ralvoRioPayrollCard" to RalvoRioPayrollCardModel::class
    )

    /**
     * Each flag makes its warning log at most once for the life of this instance.
     * loggedCardOrderWarning is shared by both card-order warnings, so after either one logs, the
     * other is suppressed.
     */
    private var loggedCardOrderWarning: Boolean = false
    private var loggedHeroOrderWarning: Boolean = false
    private var loggedNoHeroCardWarning: Boolean = false

    /**
     * The filter keeps the dismissal, and later sortCards calls pass the list through that filter
     * again.
     */
    override fun dismissAlertCard(alertCardType: AlertCardType) {
        alertCardFilter.dismissCard(alertCardType)
    }

    /**
     * Dismissing a promo is recorded as the card having been shown, so any hiding depends on how
     * PromoCardFilter treats shown cards.
     */
    override fun dismissPromoCard(cardType: CardType) {
        promoCardFilter.recordCardShown(cardType)
    }

    /**
     * Cards whose class matches no entry in the final type order are left out of the result, apart
     * from the greeting card added at the top.
     */
    override fun sortCards(list: List<LevelUpCardModel>): List<LevelUpCardModel> {
        // Both filters get the full list; only their output decides which promo and alert cards
        // survive, because those two kinds are removed from the rest below.
        val promoCardFiltered = promoCardFilter.filterCards(list)
        val alertCardFiltered = alertCardFilter.filterCards(list)

        val nonPromoAlertCards = list.filterNot { it is PromoCardModel || it is AlertCardModel }
        val cardsToDisplay =
            alertCardFiltered + promoCardFiltered + nonPromoAlertCards

        // Hidden cards are removed before any selection, so a hidden card can never become the
        // hero.
        val filteredCards = cardsToDisplay.filterNot { it is LevelUpCardModel.Hidden }
        val sortedCards = mutableListOf<LevelUpCardModel>()
        // Only the first greeting card is placed here, ahead of everything else.
        filteredCards.firstOrNull { it is GreetingCardModel }?.let {
            sortedCards.add(it)
        }

        // With the pre-hero option on and the user known not to be enrolled in cash-out, the first
        // payroll card takes the hero slot and the configured hero order is skipped.
        val payrollHeroCard = if (configVars.isPayrollPreHeroSlotEnabled && cashOutEnrolledFlow.value == false) {
            filteredCards.firstOrNull { it is RalvoRioPayrollCardModel }
        } else {
            null
        }

        val heroCard = payrollHeroCard ?: run {
            // An empty heroSlotOrder falls back to all four default hero types in map order.
            // Unknown names are dropped silently, so a list made only of unknown names leaves no
            // types, no hero, and the warning below.
            val heroCardOrder = if (configVars.heroSlotOrder.isEmpty()) {
                if (!loggedHeroOrderWarning) {
                    loggedHeroOrderWarning = true
                    logger.logWarningMessage("Hero card order is empty. Reverting to default.")
                }
                heroCardTypesByName.values.toList()
            } else {
                configVars.heroSlotOrder.mapNotNull { heroCardTypesByName[it] }
            }
            var sortedHeroCardFound = false
            // Types are tried in priority order, and the first type with a matching card wins. For
            // example, heroSlotOrder ["earlyPayHeroCard", "cashout"] with only a HeroCardModel
            // present gives that HeroCardModel, since no EarlyPayHeroCardModel is found.
            heroCardOrder
                .firstNotNullOfOrNull { kClass ->
                    filteredCards.firstOrNull { it::class.isSubclassOf(kClass) && it !is RalvoRioPayrollCardModel }
                        ?.also { sortedHeroCardFound = true }
                }
                .also {
                    // This is reached both when no card matches and when heroCardOrder is empty,
                    // and the result stays null in both cases.
                    if (!sortedHeroCardFound && !loggedNoHeroCardWarning) {
                        loggedNoHeroCardWarning = true
                        logger.logWarningMessage("No hero card found during sorting.")
                    }
                }
        }

        val cardOrder = configVars.homeScreenCardOrder
        val sortedLevelUpCardOrder = if (cardOrder.isNotEmpty()) {
            // The index is checked only for sign, to make sure the configured order has somewhere
            // to put the hero. Its position is not otherwise used.
            val heroCardSlotIndex = cardOrder.indexOfFirst { name ->
                levelUpCardTypesByName[name]?.isSubclassOf(HeroCardSlot::class) == true
            }
            if (heroCardSlotIndex < 0) {
                if (!loggedCardOrderWarning) {
                    loggedCardOrderWarning = true
                    logger.logWarningMessage("Hero card slot not found in card order. Reverting to default.")
                }
                // A configured order with no heroCardSlot entry is thrown away entirely in favor
                // of the default order.
                levelUpCardTypesByName.values.toList()
            } else {
                // Names missing from levelUpCardTypesByName are dropped. A name listed twice maps
                // to the same type twice, and its cards are then appended twice by the loop below.
                cardOrder.mapNotNull { levelUpCardTypesByName[it] }
            }
        } else {
            if (!loggedCardOrderWarning) {
                loggedCardOrderWarning = true
                logger.logWarningMessage("Card order is empty. Reverting to default.")
            }
            levelUpCardTypesByName.values.toList()
        }

        // Cards are appended type by type, and within a type they keep the order of the combined
        // list built above. A card whose class matches several listed types is appended once for
        // each.
        sortedLevelUpCardOrder.forEach { kClass ->
            if (kClass == HeroCardSlot::class) {
                // When no hero was chosen, the slot is simply skipped.
                if (heroCard != null) {
                    sortedCards.add(heroCard)
                }
            } else {
                sortedCards.addAll(
                    filteredCards.filter {
                        // The chosen hero is excluded so it appears only at the slot. Hero-type
                        // cards that were not chosen still show at their own entries, such as
                        // cashoutHeroCard or earlyPayHeroCard. Since the check uses equals, any
                        // card equal to the hero is excluded too.
                        it::class.isSubclassOf(kClass) && !it.equals(heroCard)
                    }
                )
            }
        }
        return sortedCards
    }
}
