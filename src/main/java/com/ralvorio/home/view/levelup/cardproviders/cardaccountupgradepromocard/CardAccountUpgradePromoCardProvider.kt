/*
 * Builds the card-account upgrade promo card as a stream by combining a local dismissal flag with
 * the account state from the data source. Each emission is Content when the feature flag is on,
 * the card has not been dismissed and the funnel status is Eligible, KycPassed or KycSoftFail;
 * otherwise it is Hidden. dismiss sets the flag, and refreshContent asks the data source for new
 * account data.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardaccountupgradepromocard

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfig
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CardAccountUpgradePromoCardProvider(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val cardModel: CardAccountUpgradePromoCardModel,
    private val cardUpgradeConfig: CardUpgradeConfig,
) : LevelUpCardProvider<PromoCardModel> {


    companion object {
        @JvmStatic
        fun shouldShowCard(
            provider: CardAccountUpgradePromoCardProvider,
            status: CardFunnelStatus
        ): Boolean {
            // The feature flag is checked first, so no funnel status can show the card while the
            // feature is off.
            if(!provider.cardUpgradeConfig.cardUpgradeFeatureEnabled) return false
            return when (status) {
                CardFunnelStatus.Eligible,
                CardFunnelStatus.KycPassed,
                CardFunnelStatus.KycSoftFail -> true

                else -> false
            }
        }
    }

    /**
     * This must be declared before cardFlow, because properties initialize in order and cardFlow's
     * combine reads it at construction.
     */
    private val dismissFlow = MutableStateFlow(false)

    /**
     * combine emits nothing until the account flow has emitted once, then re-runs on every change
     * of either flow. A non-Data state or a null funnel status falls through to Hidden.
     */
    override val cardFlow: Flow<PromoCardModel> = combine(dismissFlow, ralvorioAccountApiDataSource.ralvorioAccountFlow) { dismissed, result ->
        (result as? RalvorioAccountApiState.Data)?.data?.cardFunnelStatus?.let {
            if (!dismissed && shouldShowCard(this, it)) {
                PromoCardModel.Content(
                    cardType = if (it == CardFunnelStatus.KycPassed) {
                        CardType.CARD_ACCOUNT_UPGRADE_PROMO_CARD_KYC_PASSED
                    } else {
                        CardType.CARD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP
                    },
                    cardModel = HomeCardModel(
                        template = "split-funnel-promo-card-template",
                        promoFlatToken = if (cardUpgradeConfig.cardUpgradeCreditMonitoringEnabled) {
                            CardAccountUpgradePromoCardModel.promoCardHomeStyle
                        } else {
                            CardAccountUpgradePromoCardModel.promoCardHomeStyleNonCreditMonitoring
                        },
                        extras = if (cardUpgradeConfig.cardUpgradeCreditMonitoringEnabled) {
                            CardAccountUpgradePromoCardModel.promoCardHomeStyle
                        } else {
                            CardAccountUpgradePromoCardModel.promoCardHomeStyleNonCreditMonitoring
                        },
                    ),
                    analyticsContext = "Ralvorio Account Enrollment",
                    map = mapOf("funnelType" to "CardAccount")
                )
            } else {
                // A hidden card always reports VALUE_PROP, even when the status is KycPassed.
                PromoCardModel.Hidden(cardType = CardType.CARD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
            }
        } ?: PromoCardModel.Hidden(cardType = CardType.CARD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP)
    }

    /**
     * Nothing in this class resets the flag, so the card stays hidden for the rest of this
     * provider's life.
     */
    override fun dismiss() {
        dismissFlow.value = true
    }

    /**
     * Fresh account data reaches cardFlow through getRalvorioAccount.
     */
    override suspend fun refreshContent(invalidateCache: Boolean) {
        // cardFlow changes only if the data source then emits on ralvorioAccountFlow.
        ralvorioAccountApiDataSource.refreshRalvorioAccount(invalidateCache)
    }
}
