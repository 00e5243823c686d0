/*
 * Reports each promotion UI event twice: first as a RUM action with a small set of attributes,
 * then as an analytics event that adds rank, score, signature and offer lists. Each of the two
 * calls reads the session id from the session manager on its own.
 */
package com.ralvorio.promotions.domain.usecases

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.promotions.domain.models.PromotionUIEvent

class TrackPromotionUiEventUseCaseImpl(
    private val trackingManager: TrackingManager,
    private val rumActionManager: RumActionManager,
    private val analyticsSessionManager: AnalyticsSessionManager,
) : TrackPromotionUiEventUseCase {

    override fun trackEvent(promotionUIEvent: PromotionUIEvent) {
        val promotion = promotionUIEvent.promotion
        val offerId = promotion.offerId
        val placementId = promotionUIEvent.placementId
        with(promotionUIEvent) {
            // The action is named by the event type value and recorded under the fixed source
            // promo_listing.
            rumActionManager.recordAction(
                source = "promo_listing",
                name = type.value,
                attributes = mapOf(
                    "offerId" to offerId,
                    "placementId" to placementId.value,
                    "sessionId" to analyticsSessionManager.getSessionId(),
                ),
            )

            // The map is typed Any?, so values such as rank and score are put as they are.
            trackingManager.trackEvent(
                "User interacted with in app promotion",
                buildMap<String, Any?> {
                    put("eventType", type.value)
                    put("offerId", promotion.offerId)
                    put("placementId", placementId.value)
                    put("offerRank", promotion.rank)
                    put("offerScore", promotion.score)
                    put("promotionSignature", signature)
                    put("sessionId", analyticsSessionManager.getSessionId())
                    // experiments is the only key that is left out rather than put when the
                    // promotion has none.
                    promotion.experiments?.let { put("experiments", it) }
                    // productVisibility carries the event's eligible offer ids, and
                    // availableOffers its ranked offer ids.
                    put("productVisibility", eligibleOfferIds)
                    put("availableOffers", rankedOfferIds)
                },
            )
        }
    }

    companion object
}
