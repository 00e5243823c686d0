/*
 * Contract for reporting one promotion UI interaction event.
 */
package com.ralvorio.promotions.domain.usecases

import com.ralvorio.promotions.domain.models.PromotionUIEvent

interface TrackPromotionUiEventUseCase {
    fun trackEvent(promotionUIEvent: PromotionUIEvent)
}
