/*
 * Builds the home-screen card layout from a template, resolving each element through
 * ViewElementMapper and selecting the promo action named by the template's CTA context.
 */
package com.ralvorio.promotions.data.mappers

import com.ralvorio.graphql.models.GetPromotionsQuery.Template
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction

/**
 * Maps GraphQL template to HomeScreenCardLayoutAttributes
 */

internal class HomeScreenLayoutMapper(
    private val viewElementMapper: ViewElementMapper
) : LayoutMapper {
    private fun getRequiredElement(template: Template, key: String): String {
        return viewElementMapper.resolveElementValue(template, key)
            ?: throw IllegalArgumentException("Missing required view element: $key")
    }

    override fun toLayoutAttributes(template: Template, promoAction: ArrayList<PromoAction>): LayoutAttributes {
        // Both the context element and a matching action are mandatory, and either gap throws
        // IllegalArgumentException, which LayoutMapperImpl passes on to its caller rather than
        // returning null.
        val ctaContext = getRequiredElement(template, "cta-context-action")
        val selectedAction = promoAction.firstOrNull { it.context == ctaContext }
            ?: throw IllegalArgumentException("No promo action found for context: $ctaContext")

        // Label, content, CTA text, image and colour scheme are required, while the three colours
        // fall back to fixed hex defaults when their elements are missing. Arguments are evaluated
        // in order, so the first missing required key in this list is the one reported.
        return LayoutAttributes.HomeScreenCardLayoutAttributes(
            label = getRequiredElement(template, "product-label"),
            content = getRequiredElement(template, "card-title"),
            labelColor = viewElementMapper.resolveElementValue(template,"product-label-color") ?: "#2E40D9",
            ctaLabel = getRequiredElement(template, "cta-text"),
            backgroundColor = viewElementMapper.resolveElementValue(template, "background-color") ?: "#FFFADF",
            borderColor = viewElementMapper.resolveElementValue(template, "border-color") ?: "#FFE762",
            imageUrl = getRequiredElement(template, "card-icon"),
            ctaAction = selectedAction,
            colorScheme = getRequiredElement(template, "color-scheme")
        )
    }
}
