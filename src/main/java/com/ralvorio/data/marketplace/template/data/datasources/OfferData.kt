package com.ralvorio.data.marketplace.template.data.datasources

import com.ralvorio.graphql.models.GetPromoTemplatesQuery

/**
 * Format offer data for the caching
 */
data class OfferData(
    val offer: GetPromoTemplatesQuery.Offer,
    val offerActions: List<GetPromoTemplatesQuery.OfferAction>
)
