/*
 * Wraps a carousel promotion UI event as a level-up card event whose properties always name the
 * card and add the promotion's experiments only when they are non-null.
 */
package com.ralvorio.home.view.levelup.cards.promotioncarousel

import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.promotions.domain.models.PromotionUIEvent

data class PromotionCarouselCardEvent(
    val promotionUIEvent: PromotionUIEvent,
) : LevelUpCardEvent {
    /**
     * The initializer runs once at construction, so later changes to the promotion don't reach
     * these properties.
     */
    override val properties = buildMap {
        put("cardType", "Promotion Carousel Card")
        promotionUIEvent.promotion.experiments?.let {
            put("experiments", it)
        }
    }

    companion object
}
