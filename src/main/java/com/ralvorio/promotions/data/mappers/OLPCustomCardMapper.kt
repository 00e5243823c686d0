/*
 * Maps the OLP custom card layout to one fixed attributes object whatever the template and promo
 * actions hold, so this mapping never fails on missing elements.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal class OLPCustomCardMapper (
    viewElementMapper: ViewElementMapper
) : LayoutMapper {
    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes {
        return LayoutAttributes.OLPCustomCardLayoutAttributes
    }
}
