/*
 * Groups one placement's promotions with its signature, item count, an optional layout policy and
 * optional offer-id lists.
 */
package com.ralvorio.promotions.domain.models

data class Placement(
    val id: PlacementId,
    val itemCount: Int,
    val promotions: List<Promotion<*>>,
    val signature: String,
    val layoutPolicy: LayoutPolicy? = null,
    val eligibleOfferIds: List<String>? = null,
    val rankedOfferIds: List<String>? = null
)
