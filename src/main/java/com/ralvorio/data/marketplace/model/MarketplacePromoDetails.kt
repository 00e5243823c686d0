package com.ralvorio.data.marketplace.model

import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors

/**
 * The texts, image and dial colours of a marketplace promo, built from its template; a text the
 * template lacks stays null.
 */
internal data class MarketplacePromoDetails(
    val templateId: String,
    val backgroundImageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val durationTitle: String?,
    val originalTotalOfferAmount: Int?,
    val nestTipDialColors: NestTipDialColors?,
)
