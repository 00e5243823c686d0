/*
 * Sends promo card shown, clicked and dismissed events to analytics, all under the single
 * UserInteractedWithInAppPromotion event and told apart by the eventType parameter. Each event
 * carries offer details derived from the card type through PromoCardOfferMapper, the current
 * session id, and any parameters the caller supplies.
 */
package com.ralvorio.home.view.levelup.promocard

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.sortOrder
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject

class LegacyPromoCardAnalyticsTracker @Inject constructor(
    private val analytics: TrackingManager,
    private val promoCardOfferMapper: PromoCardOfferMapper,
    private val session: AnalyticsSessionManager,
) {
    enum class EventType(val eventName: String) {
        PROMO_CARD_SHOWN("PromotionViewed"),
        PROMO_CARD_CLICKED("PromotionClicked"),
        PROMO_CARD_DISMISSED("PromotionDismissed"),
    }

    fun trackPromoCardEvent(
        eventType: EventType,
        cardType: CardType,
        additionalAnalyticsParams: Map<String, Any?>,
    ) {
        // offerId and promotionSignature get the same value from getOfferId, offerRank comes from
        // the card type's sortOrder, and offerScore comes from the configured promo weight.
        val commonParams = mutableMapOf<String, Any?>(
            EVENT_TYPE to eventType.eventName,
            OFFER_ID to PromoCardOfferMapper.getOfferId(cardType),
            OFFER_RANK to cardType.sortOrder,
            OFFER_SCORE to promoCardOfferMapper.getPromoWeight(cardType),
            PLACEMENT_ID to "HomeScreenPromoCard",
            PROMOTION_SIGNATURE to PromoCardOfferMapper.getOfferId(cardType),
            SESSION_ID to session.getSessionId(),
        )
        // Added after the common keys, so a caller entry with the same key, such as sessionId,
        // replaces the common value.
        commonParams.putAll(additionalAnalyticsParams)
        analytics.trackEvent(
            AnalyticsEvent.UserInteractedWithInAppPromotion.value,
            commonParams
        )
    }

    companion object {
        private const val EVENT_TYPE = "eventType"
        private const val OFFER_ID = "offerId"
        private const val OFFER_RANK = "offerRank"
        private const val OFFER_SCORE = "offerScore"
        private const val PLACEMENT_ID = "placementId"
        private const val PROMOTION_SIGNATURE = "promotionSignature"
        private const val SESSION_ID = "sessionId"
    }
}
