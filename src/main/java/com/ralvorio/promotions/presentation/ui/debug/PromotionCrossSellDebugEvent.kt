package com.ralvorio.promotions.presentation.ui.debug

import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.Promotion

/**
 * One-time events of the promotion cross-sell debug screen.
 */
public sealed class PromotionCrossSellDebugEvent {
    /** A promotion was found and ready to launch. */
    public data class LaunchPromotion(
        val placement: Placement,
        val eligiblePromotion: Promotion<LayoutAttributes.CrossSellLayoutAttributes>,
    ) : PromotionCrossSellDebugEvent()

    /** No eligible promotion was available. */
    public data object NoPromotionAvailable : PromotionCrossSellDebugEvent()

    /** The fetch failed. */
    public data class FetchError(val message: String?) : PromotionCrossSellDebugEvent()
}
