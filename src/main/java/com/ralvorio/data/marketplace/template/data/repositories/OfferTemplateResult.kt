/*
 * Pairs one offer template with its promo actions, the value the repository returns for a listing.
 */
package com.ralvorio.data.marketplace.template.data.repositories

import com.ralvorio.data.marketplace.template.domain.models.templates.OfferTemplate
import com.ralvorio.promotions.domain.models.PromoAction

data class OfferTemplateResult(
    val template: OfferTemplate.Template,
    val offerActions: List<PromoAction>
)
