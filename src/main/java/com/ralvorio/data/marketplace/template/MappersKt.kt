/*
 * Turns one offer from the promo templates query into marketplace promo details, with title,
 * subtitle and duration text built by TemplateStringManager from the offer itself.
 */
package com.ralvorio.data.marketplace.template

import com.ralvorio.data.marketplace.model.MarketplacePromoDetails
import com.ralvorio.graphql.models.GetPromoTemplatesQuery

/**
 * The title is built from the offer's own offerTitle, while subtitle and duration use fixed
 * TemplateStringManager keys; a null amount or null dial colors stays null.
 */
internal fun GetPromoTemplatesQuery.Offer.toPromoDetails(templateStringManager: TemplateStringManager) =
    MarketplacePromoDetails(
        templateId = templateId,
        backgroundImageUrl = offerImage,
        title = templateStringManager.getTemplateString(this, offerTitle),
        subtitle = templateStringManager.getTemplateString(this, TemplateStringManager.offerMinimumIncome),
        durationTitle = templateStringManager.getTemplateString(this, TemplateStringManager.offerDuration),
        originalTotalOfferAmount = originalTotalOfferAmount?.toInt(),
        nestTipDialColors = nestTipDialColors?.toNestTipDialColors(),
    )
