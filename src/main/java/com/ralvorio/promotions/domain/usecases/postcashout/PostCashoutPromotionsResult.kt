/*
 * Carries the post-cashout promotion outcome: an optional placement, full-screen eligibility, and
 * an optional eligible promotion that defaults to null.
 */
package com.ralvorio.promotions.domain.usecases.postcashout

import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.Promotion

data class PostCashoutPromotionsResult(
    val placement: Placement?,
    val isFullScreenPromoEligible: Boolean,
    val eligiblePromotion: Promotion<*>? = null
)
