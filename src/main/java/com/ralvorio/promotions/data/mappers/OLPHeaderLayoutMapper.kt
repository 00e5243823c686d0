/*
 * Builds the OLP header layout, with the title, illustration, both gradient colours and the CTA
 * parts all required; any missing element or unmatched CTA context throws
 * IllegalArgumentException.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

internal class OLPHeaderLayoutMapper(
    private val viewElementMapper: ViewElementMapper
) : LayoutMapper {
    private fun getRequiredElement(template: Template, key: String): String =
        viewElementMapper.resolveElementValue(template, key)
            ?: throw IllegalArgumentException("Missing required view element: $key")

    override fun toLayoutAttributes(
        template: Template,
        promoAction: ArrayList<PromoAction>
    ): LayoutAttributes {
        // The action lookup runs before the other elements are read, so an unmatched context is
        // reported even if text elements are also missing.
        val ctaContext = getRequiredElement(template, "cta-context-action")
        val ctaAction = promoAction.firstOrNull {it.context == ctaContext}
            ?: throw IllegalArgumentException("No promo action found for context: $ctaContext")

        // Both gradient colours are passed through as strings from the template, with no default
        // here, unlike the home-screen and cross-sell colours.
        return LayoutAttributes.OLPHeaderLayoutAttributes(
            title = getRequiredElement(template, "title-text"),
            imageUrl = getRequiredElement(template, "card-illustration"),
            gradientEndColor = getRequiredElement(template, "gradient-end-color"),
            gradientStartColor = getRequiredElement(template, "gradient-start-color"),
            ctaLabel = getRequiredElement(template, "cta-text"),
            ctaAction = ctaAction,
            ctaIcon = getRequiredElement(template, "cta-icon")
        )
    }
}
