/*
 * On each tick, reports home-card views to analytics. It reads the visible index range, the
 * filtered cards and the extra params from the view model. A trackable card in that range is
 * reported once it has a cached first-seen time that is old enough and its event name is not yet
 * in visibleCardKeys. Promo and carousel cards also fire their own view tracking, and Early Pay
 * related cards get funnel fields merged in. cardCache must already hold a time for a card, and
 * visibleCardKeys keeps each card from being reported twice.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellCardModel
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.data.levelup.promotioncarousel.PromotionCarouselCardModel
import com.ralvorio.home.view.levelup.promocard.LegacyPromoCardAnalyticsTracker
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.domain.models.createEvent
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class LevelUpViewModelTrackVisibleCardsCollector(
    private val viewModel: LevelUpViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val now = viewModel.clockProvider.now().millis()
        val visible = viewModel.visibleCards.value
        val cards = viewModel.filteredCards.value
        val params = viewModel.paramsState.value
        // The range is inclusive. If first is greater than last, no index is checked.
        for (index in visible.first..visible.last) {
            // Indices past the end of the list are skipped rather than failing.
            val item = cards.getOrNull(index) ?: continue
            if (item is LevelUpCardModel.Trackable) {
                // A card with no cached first-seen time is skipped. This method only reads that
                // time and never sets it.
                val cachedTime = viewModel.cardCache[item.eventName] ?: continue
                // Example: cached at 1000 ms, now 2500 ms, delay 1000 ms gives 1500 >= 1000, so
                // the card counts as seen long enough.
                val visibleForEnough = (now - cachedTime) >= viewModel.visibilityDelayMillis.value
                if (visibleForEnough && item.eventName !in viewModel.visibleCardKeys) {
                    // The card's own parameters are copied, so adding keys here leaves the card's
                    // map unchanged.
                    val customParams = item.eventParameters.toMutableMap().apply {
                        // Position is 1-based, so index 0 is reported as 1.
                        put("cardPosition", index + 1)
                        put("isFirstViewAfterLogin", viewModel.savedStateHandle.get<Boolean>("key_first_load"))
                        put("homeCardVisibilityTrackingDelayMs", viewModel.visibilityDelayMillis.value)
                        put("homeCardVisibilityCheckIntervalMs", viewModel.lazyCardTracking.value)
                        // The params go in after the fixed keys, so they override any keys with
                        // the same name; keyboardLocale is put afterwards and wins over them.
                        putAll(params)
                        val firstLoad = viewModel.savedStateHandle.get<Boolean>("key_first_load")
                        if (firstLoad == true) {
                            val locale = Locale.getDefault()
                            val language = locale.language ?: ""
                            val country = locale.country ?: ""
                            // Example: "en-US". If there is no country, the value is "en-".
                            put("keyboardLocale", "$language-$country")
                        }
                    }

                    // Only these two card types get extra view tracking. The promo tracker
                    // receives the card's original parameters, not customParams.
                    when (item) {
                        is PromoCardModel.Content -> LegacyPromoCardAnalyticsTracker.trackPromoCardEvent(
                            viewModel.legacyPromoCardAnalyticsTracker,
                            LegacyPromoCardAnalyticsTracker.EventType.PROMO_CARD_SHOWN,
                            item.cardType,
                            item.eventParameters
                        )
                        is PromotionCarouselCardModel.Content -> {
                            val placement = item.placement
                            // Only the first promotion in the placement gets a view event. An
                            // empty list sends nothing.
                            placement.promotions.getOrNull(0)?.let { promotion ->
                                val event = createEvent(
                                    promotion,
                                    PromotionUIEvent.Type.View,
                                    placement,
                                    null
                                )
                                viewModel.trackPromotionUiEventUseCase(event)
                            }
                        }
                    }

                    // A null result means the card adds no Early Pay funnel fields.
                    val efEntrypoint = when (item) {
                        is EarlyPayHeroCardModel.Content -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayHeroCard
                        is EarlyPayPaycheckTileCardModel.Content -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayPaycheckTile
                        is EarlyPayUpsellCardModel -> EarlyPayFunnelAnalytics.Entrypoint.PostCashoutUpsell
                        is DirectDepositUpgradePendingAlertCardModel.Content -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayAlertCard
                        is DirectDepositUpgradePendingAlertCardModel.IncentiveContent -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayIncentivePromo
                        is PromoCardModel.Content ->
                            when (item.cardType) {
                                CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayUpgradeIncentive
                                CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayUpgradeIncentive
                                CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD -> EarlyPayFunnelAnalytics.Entrypoint.EarlyPayIncentivePromo
                                else -> null
                            }
                        else -> null
                    }
                    if (efEntrypoint != null) {
                        val baseMap = mapOf(
                            "productName" to "Early Pay",
                            "funnelStep" to EarlyPayFunnelAnalytics.FunnelStep.ViewEntrypoint.name,
                            "entrypointName" to efEntrypoint.name
                        ).toMutableMap()

                        // A non-null current entrypoint replaces the name derived from the card.
                        val entrypoint = EarlyPayFunnelAnalytics.currentEntrypoint
                        if (entrypoint != null) {
                            baseMap["entrypointName"] =
                                entrypoint
                        }
                        val sessionId = viewModel.earlyPayFunnelAnalytics.sessionIdProvider.getSessionId()
                        // An empty session id is left out of the map.
                        if (sessionId.isNotEmpty()) {
                            baseMap["sessionID"] = sessionId
                        }
                        // Funnel fields overwrite any keys with the same name already in
                        // customParams.
                        customParams.putAll(baseMap)
                    }

                    viewModel.trackingManager.trackEvent(
                        AnalyticsEvent.UserViewedHomeScreenCard.value,
                        customParams
                    )

                    // The key is recorded only after the event is sent. If tracking throws, the
                    // card stays unrecorded and is checked again on the next tick.
                    viewModel.visibleCardKeys.add(item.eventName)
                }
            }
        }
    }
}
