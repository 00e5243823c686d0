/*
 * Builds one entry of the enrolled-offers list from a template's item title, item icon and
 * CTA-matched promo action, all of them required.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal class OLPYourOfferLayoutMapper (
    private val viewElementMapper: ViewElementMapper
) : LayoutMapper {
    private fun getRequiredElement(template: Template, key: String): String =
        viewElementMapper.resolveElementValue(template, key)
            ?: throw IllegalArgumentException("Missing required view element: $key")

    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes {
        val ctaContext = getRequiredElement(template, "cta-context-action")
        // The first action whose context matches wins, and with no match the whole mapping throws
        // IllegalArgumentException instead of producing an entry without an action.
        val ctaAction = promoAction.firstOrNull {it.context == ctaContext}
            ?: throw IllegalArgumentException("No promo action found for context: $ctaContext")

        // Reads item-title and item-icon rather than the title-text and card-illustration keys
        // used by the other OLP mappers.
        return LayoutAttributes.OLPYourEnrolledOfferLayoutAttributes(
            title = getRequiredElement(template, "item-title"),
            icon = getRequiredElement(template, "item-icon"),
            action = ctaAction
        )
    }
}
