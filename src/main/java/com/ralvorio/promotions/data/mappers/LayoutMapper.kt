/*
 * Contract for turning a GraphQL template and its candidate promo actions into layout attributes,
 * where null means no layout applies.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal interface LayoutMapper {
    fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes?
}
