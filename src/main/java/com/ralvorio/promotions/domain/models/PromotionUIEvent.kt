/*
 * Builds UI events for a promotion shown in a placement: createEvent puts the placement's id,
 * signature and eligible and ranked offer-id lists next to the promotion and an optional action.
 */
package com.ralvorio.promotions.domain.models

fun Promotion<*>.createEvent(type: PromotionUIEvent.Type, placement: Placement, action: PromoAction?) =
    PromotionUIEvent(
        type,
        placement.id,
        this,
        placement.signature,
        action,
        placement.eligibleOfferIds,
        placement.rankedOfferIds
    )

data class PromotionUIEvent(
    val type: Type,
    val placementId: PlacementId,
    val promotion: Promotion<*>,
    val signature: String,
    val action: PromoAction? = null,
    val eligibleOfferIds: List<String>? = null,
    val rankedOfferIds: List<String>? = null
) {
    // Each type carries its event name in value, e.g. Click maps to "PromotionClicked".
    enum class Type(val value: String) {
        View("PromotionViewed"),
        Click("PromotionClicked"),
        Skipped("PromotionSkipped"),
        Dismissed("PromotionDismissed"),
        Swiped("PromotionSwiped"),
    }
}
